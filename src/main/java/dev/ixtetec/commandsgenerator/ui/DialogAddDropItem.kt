/*
 * Collects one item for a named slot: an item id picked from nMinecraftItems, plus a stack size
 * and a drop chance typed as text. Confirm then opens GiveNBTDialog for the chosen item. All input
 * lives in Compose state created inside the showDialog check. The NBT dialog's answer goes to
 * DropItemConfirm together with the slot name, the close callback and the three text states. The
 * read and write functions above the dialog are plain accessors of such string states, with no
 * parsing or checks.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.R
import dev.ixtetec.commandsgenerator.data.DropItem

internal fun readStackSize(state: MutableState<String>) = state.value

internal fun readDropChance(state: MutableState<String>) = state.value

internal fun readChosenItem(state: MutableState<String>) = state.value

internal fun writeChosenItem(state: MutableState<String>, value: String) { state.value = value }

/**
 * Item, stack size and drop chance for one slot; confirm opens the item NBT dialog for the chosen
 * item, and its result (an empty tag on cancel) is handed back with pArmorSlot as a DropItem.
 */
@Composable
fun DialogAddDropItem(
    pArmorSlot: String,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnDropItem: (String, DropItem) -> Unit
) {
    // The state lives only while the dialog is shown, so every opening starts empty.
    if (showDialog) {
        val nChosenItem = remember { mutableStateOf("") }
        val nStackSize = remember { mutableStateOf("") }
        val nDropChance = remember { mutableStateOf("") }
        // Destructured into value and setter, so reading nChooseItemDialog during composition
        // recomposes this dialog when the chooser opens or closes.
        val (nChooseItemDialog, setChooseItemDialog) = remember { mutableStateOf(false) }
        val (nShowItemNBTDialog, setShowItemNBTDialog) = remember { mutableStateOf(false) }

        CGAlertDialog(
            confirmButton = {
                Button(onClick = OpenNbtDialog(setShowItemNBTDialog)) {
                    with(NbtConfirmLabel) { Content() }
                }
            },
            dismissButton = {
                Button(onClick = DismissDialog(setShowDialog)) {
                    with(NbtCancelLabel) { Content() }
                }
            },
            pContent = {
                Column {
                    OutlinedButton(
                        onClick = OpenChooseItemDialog(setChooseItemDialog),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp),
                        shape = MaterialTheme.shapes.small
                    ) {
                        ItemTitle(nChosenItem.value.ifEmpty { stringResource(R.string.choose_item) })
                    }
                    // Both fields keep raw text, so this code passes an empty or non-numeric entry
                    // on to DropItemConfirm unchanged.
                    NumEditField(R.string.stack_size, nStackSize.value, StackSizeSetter(nStackSize))
                    NumEditField(R.string.drop_chance, nDropChance.value, DropChanceSetter(nDropChance))
                }
            },
            pTitle = R.string.add_drop_item
        )

        DialogChooseItemFromListWithSearch(
            nMinecraftItems, R.string.item, nChooseItemDialog, setChooseItemDialog,
            ItemSearchMatcher, ChosenItemSetter(nChosenItem), ItemTitle
        )

        // DropItemConfirm gets the states themselves, not their current values, so it sees
        // whatever the fields hold when the NBT dialog returns. The chosen item also goes in as
        // pItem, which reseeds the NBT dialog's own item state whenever it changes.
        GiveNBTDialog(
            nShowItemNBTDialog, setShowItemNBTDialog, nChosenItem.value,
            DropItemConfirm(returnDropItem, pArmorSlot, setShowDialog, nStackSize, nDropChance, nChosenItem)
        )
    }
}
