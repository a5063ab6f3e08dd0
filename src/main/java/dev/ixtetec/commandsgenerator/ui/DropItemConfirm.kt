/*
 * When confirm is pressed, builds a DropItem from a dialog's text fields and clamps its values. It
 * hands the DropItem back with the armor slot, then closes the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.DropItem

internal class DropItemConfirm(private val returnDropItem: (String, DropItem) -> Unit, private val pArmorSlot: String, private val setShowDialog: (Boolean) -> Unit, private val nStackSizeState: MutableState<String>, private val nDropChanceState: MutableState<String>, private val nChosenItemState: MutableState<String>) :
    (String, String) ->
    Unit {
    override fun invoke(pItem: String, pTag: String) {
        // Stack size text that fails to parse falls back to 1, then the value is clamped to 1..64,
        // so "100" becomes 64 and "0" becomes 1.
        var nStackSize = try {
            readStackSize(nStackSizeState).toInt()
        } catch (exception: Exception) {
            1
        }
        if (nStackSize > 64) {
            nStackSize = 64
        } else if (nStackSize < 1) {
            nStackSize = 1
        }
        var nDropChance = try {
            // The input is a percentage, so "50" becomes 0.5. Text that fails to parse gives 0,
            // and the result is clamped to 0..1, so "150" becomes 1.
            readDropChance(nDropChanceState).toFloat() / 100
        } catch (exception: Exception) {
            0f
        }
        if (nDropChance > 1f) {
            nDropChance = 1f
        } else if (nDropChance < 0f) {
            nDropChance = 0f
        }
        returnDropItem(
            pArmorSlot,
            DropItem(
                readChosenItem(nChosenItemState),
                nStackSize,
                nDropChance,
                pTag
            )
        )
        setShowDialog(false)
    }
}
