package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.EnchantmentInMinecraft

/**
 * toInt throws when the level text is empty or not a number, and then the dialog stays open. The
 * dialog closes only after the enchantment has been returned.
 */
internal class DialogEditEnchantmentConfirmLambda(private val returnEnchantment: Function1<EnchantmentInMinecraft, Unit>, private val enchantmentName: String, private val setShowDialog: Function1<Boolean, Unit>, private val levelState: MutableState<String>): Function0<Unit> {
    override operator fun invoke(): Unit {
        returnEnchantment.invoke(EnchantmentInMinecraft(enchantmentName, levelState.value.toInt()))
        setShowDialog.invoke(false)
        return Unit
    }
}
