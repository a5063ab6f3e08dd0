/*
 * Renders a full-width outlined button that shows the chosen boat type; clicking it passes true to
 * setBoatTypeExpanded on the shared expanded state.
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
internal fun BoatTypeButton(
    boatTypeExpanded: MutableState<Boolean>,
    boatTypes: Array<String>,
    boatType: MutableState<Int>
) =
    OutlinedButton(
        onClick = { boatTypeExpanded.setBoatTypeExpanded(true) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {

        // The index from getBoatTypeIndex must be within boatTypes, or the lookup throws; with
        // three types, index 2 shows the third.
        Text(
            text = boatTypes[boatType.getBoatTypeIndex()],
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center
        )
    }
