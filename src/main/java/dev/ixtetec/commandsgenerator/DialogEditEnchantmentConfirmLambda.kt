package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

/**
 * An empty or non-numeric level text gives level 0. The dialog closes only after the enchantment
 * has been returned.
 */
internal class DialogEditEnchantmentConfirmLambda(private val returnEnchantment: (EnchantmentInMinecraft) -> Unit, private val enchantmentName: String, private val setShowDialog: (Boolean) -> Unit, private val levelState: MutableState<String>): () -> Unit {
    override operator fun invoke() {
        returnEnchantment(EnchantmentInMinecraft(enchantmentName, levelState.value.toIntOrNull() ?: 0))
        setShowDialog(false)
    }
}
