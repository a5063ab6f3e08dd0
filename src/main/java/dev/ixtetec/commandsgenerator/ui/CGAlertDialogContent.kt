package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Adapts optional dialog content to a ColumnScope slot, which calls it; a null content leaves the
 * column empty.
 */
internal class CGAlertDialogContent(
    private val content: (@Composable() () -> Unit)?
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        content?.invoke()
    }
}
