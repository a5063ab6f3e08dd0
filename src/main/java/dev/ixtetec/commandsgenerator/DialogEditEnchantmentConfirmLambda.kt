package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

/**
 * An empty or non-numeric level text gives level 0. The dialog closes only after the enchantment
 * has been returned.
 */
internal class DialogEditEnchantmentConfirmLambda(private val returnEnchantment: Function1<EnchantmentInMinecraft, Unit>, private val enchantmentName: String, private val setShowDialog: Function1<Boolean, Unit>, private val levelState: MutableState<String>): Function0<Unit> {
    override operator fun invoke(): Unit {
        returnEnchantment.invoke(EnchantmentInMinecraft(enchantmentName, levelState.value.toIntOrNull() ?: 0))
        setShowDialog.invoke(false)
        return Unit
    }
}
