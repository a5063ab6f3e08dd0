package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Row content of a list item, delegated to the caller's content for that item.
internal class AddListItemContent(
    private val content:@Composable (pRow: RowScope, item: Any?) -> Unit,
    private val item: Any?
) {
    /**
     * Forwards the caller's row scope and the bound item, which may be null.
     */
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        content(rowScope, item)
    }
}
