/*
 * A composable that shows the localized text from R.string.choose_type as the dialog's title.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

object DialogChooseSelectorTypeTitle {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.choose_type))
    }
}
