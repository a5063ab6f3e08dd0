/*
 * Composable label for the cancel button of the choose-advancements dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal class DialogChooseAdvancementsCancelLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The text comes from string resources, so it follows the device language.
        Text(text = stringResource(id = R.string.cancel))
    }
}
