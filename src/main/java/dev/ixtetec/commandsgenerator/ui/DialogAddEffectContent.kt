/*
 * Renders the input part of an add-effect dialog: a label, a button that opens a dropdown of
 * effect names, and numeric fields for level and duration. All state lives in MutableState
 * parameters owned by the caller, so this composable only reads and writes them, and the caller
 * reads the chosen index, level and duration afterward.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.R

/**
 * Declared on ColumnScope so these children stack vertically inside the caller's Column.
 */
@Composable
fun ColumnScope.DialogAddEffectContent(
    chosenEffectExpanded: MutableState<Boolean>,
    effects: Array<String>,
    chosenEffectIndex: MutableState<Int>,
    level: MutableState<String>,
    duration: MutableState<String>
) {
    Text(text = stringResource(id = R.string.effect), style = KBTypography.subtitle2)

    Spacer(modifier = Modifier.height(4.dp))

    // The Box holds both the button and the menu so the dropdown opens anchored to the button.
    Box {
        // Button showing the chosen effect; opens the effect list
        OutlinedButton(
            onClick = { chosenEffectExpanded.value = true },
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            // The index must lie within effects; an empty array or an out-of-range index throws
            // here during composition.
            Text(text = effects[chosenEffectIndex.value])
        }
        DropdownMenu(
            expanded = chosenEffectExpanded.value,
            onDismissRequest = { chosenEffectExpanded.value = false }
        ) {
            // Picking an item stores its index, not its text, then closes the menu; for example,
            // tapping the third item sets the index to 2.
            effects.forEachIndexed { index, item ->
                DropdownMenuItem(onClick = {
                    chosenEffectIndex.value = index
                    chosenEffectExpanded.value = false
                }) {
                    Text(text = item)
                }
            }
        }
    }

    // The number keyboard is only a hint and does not filter input, so the level stays a raw
    // string for the caller to parse.
    OutlinedTextField(
        value = level.value,
        onValueChange = { level.value = it },
        placeholder = { Text(text = stringResource(id = R.string.level_hint)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )

    OutlinedTextField(
        value = duration.value,
        onValueChange = { duration.value = it },
        placeholder = { Text(text = stringResource(id = R.string.duration_hint)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}
