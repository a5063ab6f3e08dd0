/*
 * Shows the localized name hint string as a plain Text with default styling.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

@Composable internal fun NameHintText() {
	Text(
		text = stringResource(id = R.string.name_hint)
	)
}
