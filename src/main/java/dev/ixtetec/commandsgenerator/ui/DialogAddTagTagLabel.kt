/*
 * Composable label for the tag input field of the add-tag dialog, read from string resources.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal class DialogAddTagTagLabel {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(id = R.string.tag))
    }
}
