/*
 * Emits one dropdown menu item for each colour name, in list order, inside a column scope.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ColorMenuItems(
    private val nColorsList: List<String>,
    private val nColor: MutableState<Int>,
    private val nColorExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Each click stores that item's list index as the selected colour and clears the expanded
        // flag, so picking a colour also closes the menu. An empty list emits no items.
        nColorsList.forEachIndexed { index, s ->
            DropdownMenuItem(onClick = {
                nColor.value = index
                nColorExpanded.value = false
            }) {
                Text(s)
            }
        }
    }
}
