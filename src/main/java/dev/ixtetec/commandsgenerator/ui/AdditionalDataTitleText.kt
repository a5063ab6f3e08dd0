/*
 * Composable content that shows the localized target selector arguments title text.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

val AdditionalDataTitleText: @Composable () -> Unit = {
  Text(text = stringResource(R.string.target_selector_args))
}
