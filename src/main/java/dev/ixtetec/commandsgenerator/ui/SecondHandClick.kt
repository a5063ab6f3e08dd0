/*
 * Click handler that hands "second_hand" with nSlotForItem to setSummonNbtSlotForItem, then calls
 * setShowAddDropItemDialog(true).
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SecondHandClick(
    private val setShowAddDropItemDialog: (Boolean) -> Unit,
    private val nSlotForItem: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setSummonNbtSlotForItem(nSlotForItem, "second_hand")
        setShowAddDropItemDialog(true)
    }
}
