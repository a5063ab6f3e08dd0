/*
 * Lays out an alert dialog as a composable object: a title read from a string resource, a
 * scrollable content area, and then a right-aligned row of buttons. The content and buttons reach
 * the Compose layouts through the CGAlertDialogContent and CGAlertDialogButtons adapter objects
 * rather than inline lambdas.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.ScrollableColumn
import androidx.compose.foundation.layout.MainAxisAlignment
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class CGAlertDialogBody(
    private val titleRes: Int,
    private val content: (@Composable() () -> Unit)?,
    private val dismissButton: (@Composable() () -> Unit)?,
    private val confirmButton: @Composable() () -> Unit,

    ) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            Box(titlePadding) {
                Text(
                    text = stringResource(titleRes),
                    style = MaterialTheme.typography.subtitle1
                )
            }

            // heightIn keeps the content area at least 10 dp tall even when content is null, and
            // caps it at 460 dp so longer content scrolls instead of pushing the buttons down.
            ScrollableColumn(
                modifier = contentPadding.fillMaxWidth().heightIn(10.dp, 460.dp),
                content = CGAlertDialogContent(
                    content = content
                )
            )

            val spacingModifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp)

            Box(spacingModifier) {
                FlowRow(
                    mainAxisSize = SizeMode.Expand,
                    mainAxisAlignment = MainAxisAlignment.End,
                    mainAxisSpacing = 8.dp,
                    crossAxisSpacing = 12.dp,
                    content = CGAlertDialogButtons(
                        dismissButton = dismissButton,
                        confirmButton = confirmButton
                    )
                )
            }
        }
    }
}
