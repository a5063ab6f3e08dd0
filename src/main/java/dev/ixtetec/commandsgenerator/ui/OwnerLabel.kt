/*
 * Singleton whose composable invoke shows the string resource R.string.owner as plain text, so
 * callers write OwnerLabel().
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal object OwnerLabel {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = R.string.owner),
        )
    }
}
