/*
 * Draws the optional filter inputs for a target selector inside a column: a distance range, a name
 * filter that can be negated, a game mode dropdown that can be negated and, only for the "@e"
 * selector, a list of entity types. Every input shows the value of a caller-owned MutableState and
 * gets its change handler from a factory that takes that same state, so edits go back to the
 * caller and trigger recomposition. The type list builds one button per entry, and setAddTypeName
 * is passed to both the add and the remove handlers.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.R

/**
 * Holds no state of its own. The caller owns every MutableState, and it must keep them across
 * recompositions so that typed values and the dropdown's open state persist.
 */
@Composable
fun ColumnScope.AdditionalDataTargetSelectorContent(
    selectorModifier: String,
    distanceMin: MutableState<String>,
    distance: MutableState<String>,
    notName: MutableState<Boolean>,
    name: MutableState<String>,
    notGameMode: MutableState<Boolean>,
    gameModeExpanded: MutableState<Boolean>,
    gameModeSelected: MutableState<Int>,
    setAddTypeName: (Boolean) -> Unit,
    typeArray: MutableState<List<String>>
) {
    Text(stringResource(R.string.by_distance_subtitle), style = KBTypography.subtitle2)

    // Both distance fields request a numeric keyboard, but the value is stored as a String. The
    // keyboard type alone does not filter the text that reaches the state.
    OutlinedTextField(
        value = distanceMin.value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        onValueChange = AdditionalDataDistanceMinChanged(distanceMin),
        label = {
            MinDistanceHintLambda()
        })

    OutlinedTextField(
        value = distance.value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        onValueChange = AdditionalDataDistanceChanged(distance),
        label = {
            DistanceHintLambda()
        })

    Spacer(modifier = Modifier.height(8.dp))

    Text(stringResource(R.string.by_name_subtitle), style = KBTypography.subtitle2)

    Spacer(modifier = Modifier.height(8.dp))

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox state is separate from the name text, so the negation flag keeps its value
        // even while the name field is empty.
        Checkbox(checked = notName.value,
            onCheckedChange = NotNameSetter(notName)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(text = stringResource(R.string.except_this_name))
    }

    OutlinedTextField(
        value = name.value,
        modifier = Modifier.padding(2.dp),
        onValueChange = NameSetter(name),
        label = {
            Text(stringResource(R.string.name_of))
        })

    Spacer(modifier = Modifier.height(8.dp))

    Text(stringResource(R.string.gamemode_subtitle), style = KBTypography.subtitle2)

    Spacer(modifier = Modifier.height(8.dp))

    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = notGameMode.value,
            onCheckedChange = NotGameModeSetter(notGameMode)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(text = stringResource(R.string.except_this_gamemode))
    }

    Spacer(modifier = Modifier.height(4.dp))

    // The same array goes to both the selector button and the menu, so the two read their entries
    // in the same order.
    val gameModes = arrayOf("Default", "Creative", "Survival", "Adventure", "Spectator")

    Box {
        GameModeSelectorButton(gameModeExpanded, gameModes, gameModeSelected)
        // The menu is open while gameModeExpanded is true, and the dismiss handler receives that
        // same state.
        DropdownMenu(
            expanded = gameModeExpanded.value,
            onDismissRequest = AdditionalDataGameModeDismiss(gameModeExpanded),
            content = AdditionalDataGameModeMenu(gameModes, gameModeSelected)
        )
    }

    // The type section appears only when selectorModifier is exactly "@e". Any other selector
    // string hides it, but the values already in typeArray stay as they are.
    if (selectorModifier == "@e") {
        Spacer(modifier = Modifier.height(4.dp))

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                style = KBTypography.subtitle2,
                text = stringResource(R.string.by_type_subtitle)
            )

            // && binds tighter than ||, so the add button shows when the list is empty or its
            // first entry starts with "!". For example, [] and ["!zombie"] show it, while
            // ["zombie"] hides it.
            if (typeArray.value.isNotEmpty() && typeArray.value[0].startsWith("!") || typeArray.value.isEmpty()) {
                OutlinedButton(onClick = AdditionalDataAddTypeAction(setAddTypeName), modifier = Modifier.padding(4.dp)) {
                    Text(stringResource(R.string.add_type))
                }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        if (typeArray.value.isNotEmpty()) {
            // Gives each entry, including any duplicate, its own full-width button. Its click
            // handler and its row content both get that entry and the shared typeArray state.
            typeArray.value.forEach { type ->
                OutlinedButton(
                    // Removes the clicked type from the list and opens the type choice for another
                    onClick = RemoveTypeAndSetNameLambda(type, setAddTypeName, typeArray),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                ) {
                    // The name with a delete icon that only removes it
                    TypeRowLambda(type, typeArray)(this)
                }
            }
        }
    }
}
