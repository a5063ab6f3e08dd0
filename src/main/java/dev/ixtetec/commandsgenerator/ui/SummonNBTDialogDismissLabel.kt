/*
 * A composable label that shows the localized dismiss string, shaped as a RowScope slot lambda for
 * button content.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

internal val SummonNBTDialogDismissLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.dismiss_nbt)
    )
}
