/*
 * Composable row content that shows the localized confirm label, for use as a button's content.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

val AdditionalDataConfirmText: @Composable RowScope.() -> Unit = {
  Text(stringResource(R.string.confirm))
}
