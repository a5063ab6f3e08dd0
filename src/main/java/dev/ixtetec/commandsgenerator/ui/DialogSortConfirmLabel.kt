/*
 * Stateless label for a confirm button, used inside a row scope, that shows the localized OK
 * string resource.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal object DialogSortConfirmLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(stringResource(R.string.ok))
    }
}
