package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Label for the cancel button, taking the button row scope; the button content calls it.
 */
internal object EditMinecraftTextCancelLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.cancel)
        )
    }
}
