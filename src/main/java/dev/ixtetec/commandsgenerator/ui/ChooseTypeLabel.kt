/*
 * Composable lambda with no parameters that shows the choose-type prompt from string resources.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal val ChooseTypeLabel = @Composable {
    Text(text = stringResource(id = R.string.choose_type))
}
