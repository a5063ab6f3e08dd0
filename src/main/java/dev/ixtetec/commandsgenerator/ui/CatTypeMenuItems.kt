/*
 * Emits one dropdown item per entry of nCatTypes inside a column scope, each labelled with its own
 * string.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ColumnScope.CatTypeMenuItems(
    nCatTypes: Array<String>,
    nCatTypeState: MutableState<Int>,
    nCatTypeExpandedState: MutableState<Boolean>
) {
    for ((index, cat) in nCatTypes.withIndex()) {
        // A click stores the item's position through setCatType and then passes false to
        // setCatTypeExpanded; the stored index comes from withIndex, so it matches a position in
        // nCatTypes.
        DropdownMenuItem(
            onClick = {
                nCatTypeState.setCatType(index)
                nCatTypeExpandedState.setCatTypeExpanded(false)
            }
        ) {
            Text(cat)
        }
    }
}
