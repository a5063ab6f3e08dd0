/*
 * A composable button label that shows the localized confirm string. Its RowScope receiver lets it
 * be passed as a button's content slot.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal val SummonNBTDialogConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.confirm)
    )
}
