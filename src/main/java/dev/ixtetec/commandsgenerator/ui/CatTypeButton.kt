/*
 * Draws a full-width outlined button whose centered label is the entry of nCatTypes picked by
 * selectedCatType on nCatTypeState; a click passes true to setCatTypeExpanded on
 * nCatTypeExpandedState.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun CatTypeButton(
    nCatTypeExpandedState: MutableState<Boolean>,
    nCatTypes: Array<String>,
    nCatTypeState: MutableState<Int>
) {
    OutlinedButton(
        onClick = { nCatTypeExpandedState.setCatTypeExpanded(true) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp), textAlign = TextAlign.Center,
            text = nCatTypes[nCatTypeState.selectedCatType]
        )
    }
}
