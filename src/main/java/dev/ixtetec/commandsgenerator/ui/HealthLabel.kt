/*
 * Shows the localized health string resource as text, which needs a composition to resolve.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

@Composable
internal fun HealthLabel() {
    Text(
        text = stringResource(id = R.string.health)
    )
}
