/*
 * Full-width outlined button that shows the currently chosen pick-up-loot label and opens the
 * dropdown when clicked. It reads the selected index and sets the expanded flag, which are the
 * states PickUpLootMenuContent and CollapsePickUpLootMenu also change.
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

internal class PickUpLootButton(
    private val nCanPickUpLootExpanded: MutableState<Boolean>,
    private val nPickUpLoot: Array<String>,
    private val nCanPickUpLoot: MutableState<Int>,
) {
    @Composable
    operator fun invoke() {
        OutlinedButton(
            onClick = { nCanPickUpLootExpanded.value = true },
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            // The label is looked up by index, so nCanPickUpLoot must stay within the bounds of
            // nPickUpLoot; a value of 1 shows nPickUpLoot[1].
            Text(
                nPickUpLoot[nCanPickUpLoot.value],
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}
