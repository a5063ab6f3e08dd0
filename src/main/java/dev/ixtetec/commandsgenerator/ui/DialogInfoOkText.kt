/*
 * Shows the localized ok string as text; the RowScope receiver limits its use to row content, such
 * as a button's.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.R

@Composable
fun RowScope.DialogInfoOkText() = Text(stringResource(R.string.ok))
