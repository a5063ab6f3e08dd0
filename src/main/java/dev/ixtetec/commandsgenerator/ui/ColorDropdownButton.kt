/*
 * Renders a full-width outlined button that shows the name of the selected colour. Both the
 * selected index and the expanded flag are held as MutableState, so writing either one recomposes
 * any composables that read it.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class ColorDropdownButton(
    private val nColorExpanded: MutableState<Boolean>,
    private val nColorsList: List<String>,
    private val nColor: MutableState<Int>,
) {
    @Composable
    operator fun invoke() {
        // A click only sets the expanded flag to true and never clears it, so closing the menu
        // depends on other code resetting the flag to false.
        Button(
            onClick = { nColorExpanded.value = true },
            modifier = Modifier.fillMaxWidth(),
            // The interaction source is remembered so press and hover tracking survives
            // recomposition and is not recreated on every frame.
            interactionSource = remember { MutableInteractionSource() },
            elevation = null,
            shape = MaterialTheme.shapes.small,
            border = ButtonDefaults.outlinedBorder,
            colors = ButtonDefaults.outlinedButtonColors()
        ) {
            // nColor.value indexes straight into nColorsList, so it must stay in the range 0 until
            // the list size. With an empty list, any index throws IndexOutOfBoundsException.
            Text(
                nColorsList[nColor.value],
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
