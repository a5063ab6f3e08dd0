/*
 * An invokable handler that always passes true to the supplied setter.
 */
package dev.ixtetec.commandsgenerator.ui

internal class GiveNBTDialogEnableNameAction(
    private val setAdEnchantmentItemName: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = setAdEnchantmentItemName(true)
}
