/*
 * Composable row content that shows the localized confirm text, for use in a button or any other
 * row-scoped slot.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.ixtetec.commandsgenerator.R

object NbtConfirmLabel {
    @Composable
    fun RowScope.Content() { Text(text = stringResource(R.string.confirm)) }
}
