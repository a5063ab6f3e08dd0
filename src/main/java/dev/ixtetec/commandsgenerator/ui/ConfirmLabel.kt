/*
 * Confirm button label read from string resources; the RowScope receiver lets it fill a button's
 * content slot.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal val ConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.confirm))
}
