package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Full-width outlined button that opens the collar dropdown. Remembered callbacks keep the same
 * handler and interaction state across recompositions, and the label shows the colour chosen in
 * nCollarColor.
 */
@Composable
fun CollarButton(nCollarExpanded: MutableState<Boolean>, nColors: Array<String>, nCollarColor: MutableState<Int>) {
    Button(
        onClick = remember { CollarExpandOpener(nCollarExpanded) },
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        interactionSource = remember { MutableInteractionSource() },
        elevation = null,
        shape = MaterialTheme.shapes.small,
        border = ButtonDefaults.outlinedBorder,
        colors = ButtonDefaults.outlinedButtonColors(),
        content = { CollarColorLabel(nColors, nCollarColor) }
    )
}
