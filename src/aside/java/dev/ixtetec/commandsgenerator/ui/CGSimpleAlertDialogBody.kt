/*
 * Lays out a dialog body as a vertical stack with three parts: a title looked up from a string
 * resource id, a scrollable content area with bounded height, and a bottom row holding the dismiss
 * and confirm buttons. The caller supplies the content and both buttons as composable lambdas, and
 * this function only arranges them.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.MainAxisAlignment
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun CGSimpleAlertDialogBody(
    pTitle: Int,
    pContent: (@Composable () -> Unit)?,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit
) {
    Column {
        Box(modifier = titlePadding) {
            Text(stringResource(pTitle), style = MaterialTheme.typography.subtitle1)
        }

        // Height is kept between 10dp and 460dp so an empty body still leaves a gap and long
        // content cannot push the buttons off screen; taller content scrolls.
        Column(
            modifier = contentPadding
                .fillMaxWidth()
                .heightIn(min = 10.dp, max = 460.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // A null pContent leaves this area empty, but the area still takes up its 10dp minimum
            // height.
            if (pContent != null) {
                pContent()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, bottom = 8.dp, end = 8.dp)
        ) {
            FlowRow(
                mainAxisSize = SizeMode.Expand,
                mainAxisAlignment = MainAxisAlignment.End,
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 12.dp
            ) {
                // Dismiss is placed before confirm, so confirm sits at the far end of the row.
                dismissButton()
                confirmButton()
            }
        }
    }
}
