/*
 * Click handler that hands "main_hand" with nSlotForItem to setSummonNbtSlotForItem, then calls
 * setShowAddDropItemDialog(true).
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class MainHandClick(
    private val setShowAddDropItemDialog: (Boolean) -> Unit,
    private val nSlotForItem: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setSummonNbtSlotForItem(nSlotForItem, "main_hand")
        setShowAddDropItemDialog(true)
    }
}
