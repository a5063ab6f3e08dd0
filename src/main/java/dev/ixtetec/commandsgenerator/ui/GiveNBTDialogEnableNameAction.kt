package dev.ixtetec.commandsgenerator.ui

import kotlin.jvm.internal.Lambda

internal class GiveNBTDialogEnableNameAction(
    private val setAdEnchantmentItemName: (Boolean) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Any invocation enables the item name; nothing here ever passes false.
     */
    override fun invoke() = setAdEnchantmentItemName(true)
}
