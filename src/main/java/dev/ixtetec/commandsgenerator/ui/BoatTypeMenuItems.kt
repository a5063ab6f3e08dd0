/*
 * Emits one dropdown menu item per boat type inside a column scope, such as a dropdown menu's
 * content.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ColumnScope.BoatTypeMenuItems(
    boatTypes: Array<String>,
    boatType: MutableState<Int>,
    boatTypeExpanded: MutableState<Boolean>
) {
    boatTypes.forEachIndexed { index, type ->
        DropdownMenuItem(onClick = {
            boatType.setBoatTypeIndex(index)
            boatTypeExpanded.setBoatTypeExpanded(false)
        }) {
            Text(text = type)
        }
    }
}
