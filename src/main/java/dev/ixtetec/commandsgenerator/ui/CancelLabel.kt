package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Cancel button label, read from string resources for localization.
 * Dialog button content; the RowScope receiver lets it be passed as a button's content slot.
 */
internal val CancelLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.cancel))
}
