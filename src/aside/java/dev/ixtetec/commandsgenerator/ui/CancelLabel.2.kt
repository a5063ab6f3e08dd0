package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

/**
 * Dialog button content; the RowScope receiver lets it be passed as a button's content slot.
 */
object CancelLabel : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(stringResource(R.string.cancel))
    }
}
