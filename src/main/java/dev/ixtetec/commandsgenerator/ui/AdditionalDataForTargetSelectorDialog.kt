/*
 * Shows one dialog for a target selector's arguments and, next to it, a second dialog that picks
 * an entity type from a given list. The outer dialog owns all the field states and passes the
 * state objects, not their values, to the content, the confirm action and TypeArrayAdder. The
 * inner dialog is open while nAddTypeName is true, which the content sets. Each pick goes through
 * TypeArrayAdder into nTypeArray. The small top-level functions read or write a single state each.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.R

internal fun MutableState<String>.setDistance(value: String) { this.value = value }

internal fun MutableState<List<String>>.getTypeArray() = value

internal fun MutableState<List<String>>.setTypeArray(value: List<String>) { this.value = value }

/**
 * Gives the exclude checkbox in the type dialog its starting value.
 */
internal fun getExceptThisType(state: MutableState<Boolean>) = state.value

internal fun setExceptThisType(state: MutableState<Boolean>, checked: Boolean) { state.value = checked }

/**
 * Asks for the arguments of the target selector pSelector ("@p", "@a", "@r", "@s", "@e") and hands
 * back pSelector with its argument list, e.g. "[distance=..5,type=minecraft:pig]"; cancel
 * hands back pSelector with an empty list.
 */
@Composable
fun AdditionalDataForTargetSelectorDialog(
    pSelector: String,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnData: (String, String) -> Unit
) {
    // The fields are remembered only while the dialog shows, so every opening starts empty.
    if (showDialog) {
        // The confirm action receives these state objects themselves rather than copies of their
        // values, so it can read the fields as they stand when the button is pressed.
        val nDistanceMin = remember { mutableStateOf("") }
        val nDistance = remember { mutableStateOf("") }
        val nNotName = remember { mutableStateOf(false) }
        val nName = remember { mutableStateOf("") }
        val nNotGameMode = remember { mutableStateOf(false) }
        val nGameModeExpanded = remember { mutableStateOf(false) }
        // An index into the game-mode choices; 0, the first entry, stays chosen until another one
        // is picked.
        val nGameModeSelected = remember { mutableStateOf(0) }
        // Filled only through TypeArrayAdder from the inner dialog. Whether it is empty decides if
        // that dialog allows only excluded types.
        val nTypeArray: MutableState<List<String>> = remember { mutableStateOf(listOf()) }
        val nAddTypeName = remember { mutableStateOf(false) }

        // The cancel action receives only returnData, pSelector and setShowDialog, so none of the
        // field states reach it.
        AlertDialog(
            onDismissRequest = AdditionalDataNoOpAction,
            confirmButton = {
                Button(
                    onClick = AdditionalDataConfirmAction(
                        returnData, pSelector, setShowDialog, nDistance, nDistanceMin, nName, nNotName,
                        nGameModeSelected, nNotGameMode, nTypeArray
                    ),
                    content = AdditionalDataConfirmText
                )
            },
            dismissButton = {
                OutlinedButton(
                    onClick = AdditionalDataCancelAction(returnData, pSelector, setShowDialog),
                    content = AdditionalDataCancelText
                )
            },
            title = AdditionalDataTitleText,
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The content opens the type dialog through this setter lambda and does not
                    // hold nAddTypeName itself.
                    AdditionalDataTargetSelectorContent(
                        pSelector, nDistanceMin, nDistance, nNotName, nName, nNotGameMode,
                        nGameModeExpanded, nGameModeSelected, { nAddTypeName.value = it }, nTypeArray
                    )
                }
            }
        )

        // Once a type is listed, every further type must be an excluded one ("!type").
        DialogChooseSelectorType(
            nMinecraftEntities,
            nAddTypeName.value,
            { nAddTypeName.value = it },
            nTypeArray.value.isNotEmpty(),
            TypeArrayAdder(nTypeArray)
        )
    }
}

@Composable
private fun DialogChooseSelectorType(
    pTypes: ArrayList<String>,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    pOnlyNotList: Boolean,
    returnId: (String) -> Unit
) {
    if (showDialog) {
        // Remembered inside the if, so the exclude checkbox starts unchecked each time the dialog
        // opens.
        val nExceptThisType = remember { mutableStateOf(false) }

        // The only button cancels. A type is chosen from the list instead, and
        // ChooseSelectorTypeList builds that list from returnId, setShowDialog, pOnlyNotList and
        // the checkbox state.
        AlertDialog(
            onDismissRequest = { DialogChooseSelectorTypeEmpty() },
            confirmButton = {
                OutlinedButton(onClick = { DialogChooseSelectorTypeDismiss(setShowDialog)() }) {
                    DialogChooseSelectorTypeCancelText(this)
                }
            },
            title = { DialogChooseSelectorTypeTitle() },
            text = {
                Column {
                    // DialogChooseSelectorTypeExceptToggle is called with the state first and
                    // returns a handler, which then takes the new checked value.
                    CheckboxWithText(
                        pTextRes = R.string.except_this_type,
                        pInitValue = getExceptThisType(nExceptThisType),
                        pItemStateChange = { DialogChooseSelectorTypeExceptToggle(nExceptThisType)(it) }
                    )

                    // The list is fixed at 400dp tall and scrolls within that height however many
                    // types it holds.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().height(400.dp),
                        content = ChooseSelectorTypeList(pTypes, returnId, pOnlyNotList, setShowDialog, nExceptThisType)
                    )
                }
            }
        )
    }
}
