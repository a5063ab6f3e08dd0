/*
 * A composable that shows the localized cancel label. It is invoked with the RowScope of the row
 * that contains it.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

object DialogChooseSelectorTypeCancelText {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(stringResource(R.string.cancel))
    }
}
