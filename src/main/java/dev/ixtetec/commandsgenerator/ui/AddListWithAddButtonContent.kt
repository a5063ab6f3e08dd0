/*
 * Renders the add button's label; invoke takes a row scope so it fits where row content is
 * expected.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

// Label of the add button: the "add" text inside a column.
internal object AddListWithAddButtonContent {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        Column {
            // Text comes from string resources, so it follows the device locale.
            Text(
                text = stringResource(id = R.string.add)
            )
        }
    }
}
