/*
 * Shows, as full-width centered text inside a row, the entry of nColors chosen by
 * selectedCollarColor on nCollarColorState.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.CollarColorLabel(nColors: Array<String>, nCollarColorState: MutableState<Int>) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp), textAlign = TextAlign.Center,
        text = nColors[nCollarColorState.selectedCollarColor]
    )
}
