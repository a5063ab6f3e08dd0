/*
 * Click handler that hands "head" with nSlotForItem to setSummonNbtSlotForItem, then calls
 * setShowAddDropItemDialog(true).
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class HeadClick(
    private val setShowAddDropItemDialog: (Boolean) -> Unit,
    private val nSlotForItem: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setSummonNbtSlotForItem(nSlotForItem, "head")
        setShowAddDropItemDialog(true)
    }
}
