/*
 * Shows the localized cancel label as a Text; the RowScope receiver lets it be called only inside
 * row content such as a button body.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

@Composable internal fun RowScope.CancelText() =
	Text(text = stringResource(id = R.string.cancel))
