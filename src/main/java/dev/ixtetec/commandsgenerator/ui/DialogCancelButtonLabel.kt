/*
 * Renders the localized text of the cancel string resource as a plain Text label, for use on a
 * dialog's cancel button.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

@Composable
fun DialogCancelButtonLabel(rowScope: RowScope) {
    Text(stringResource(R.string.cancel))
}
