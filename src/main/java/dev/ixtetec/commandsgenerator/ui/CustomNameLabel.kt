/*
 * Composable label that shows the custom-name string resource, which is resolved for the current
 * configuration on each composition.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal object CustomNameLabel {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.custon_name))
    }
}
