/*
 * Composable that shows the level_hint string resource as plain text, resolved from the current
 * resources.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object DialogEditEnchantmentLevelHintLambda {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(R.string.level_hint))
    }
}
