/*
 * Dropdown entries for the pick-up-loot choice, with one item for each label in array order.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PickUpLootMenuContent(
    private val pickUpLoot: Array<String>,
    private val nCanPickUpLoot: MutableState<Int>,
    private val nCanPickUpLootExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        pickUpLoot.forEachIndexed { index, it ->
            DropdownMenuItem(onClick = {
                nCanPickUpLoot.value = index
                nCanPickUpLootExpanded.value = false
            }) {
                Text(it)
            }
        }
    }
}
