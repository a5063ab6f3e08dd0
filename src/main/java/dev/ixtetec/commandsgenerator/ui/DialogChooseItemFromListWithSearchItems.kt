/*
 * Adds one row per element of the filtered list to a lazy list, passing the same callbacks to
 * every row.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

fun <T> LazyListScope.DialogChooseItemFromListWithSearchItems(
    nFilteredData: List<T>,
    onClick: (T) -> Unit,
    setShowDialog: (Boolean) -> Unit,
    pItemCompose: @Composable (T) -> Unit,
) {
    // An empty list adds no rows.
    items(nFilteredData) { item ->
        DialogChooseItemFromListWithSearchItem(item, onClick, setShowDialog, pItemCompose)
    }
}
