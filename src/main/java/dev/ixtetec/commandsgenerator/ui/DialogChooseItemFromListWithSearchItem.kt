/*
 * Renders one tappable row of a searchable choice list, followed by a divider; the caller supplies
 * how the item looks, what selection does and how the dialog is hidden.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// One list row: clicking it hands the item to onClick and closes the dialog.
@Composable
fun <T> LazyItemScope.DialogChooseItemFromListWithSearchItem(
    filteredData: T,
    onClick: (T) -> Unit,
    setShowDialog: (Boolean) -> Unit,
    pItemCompose: @Composable (T) -> Unit,
) {
    // Clickable comes before padding in the chain, so the 8 dp padding is part of the tap area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The selection is reported before the dialog is hidden.
                onClick(filteredData)
                setShowDialog(false)
            }
            .padding(8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        pItemCompose(filteredData)
    }
    // The divider sits outside the Box, so it is not clickable.
    Divider()
}
