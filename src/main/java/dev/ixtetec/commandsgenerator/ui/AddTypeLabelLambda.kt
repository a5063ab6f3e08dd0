package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Content of a row-scoped slot that only shows the fixed "Add Type" label; the row scope it
 * receives is never read.
 */
internal class AddTypeLabelLambda {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Column {
            Text("Add Type")
        }
    }
}
