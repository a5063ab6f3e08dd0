/*
 * Shows a screen's label from its string resource on one line, cutting overflowing text with an
 * ellipsis so that long labels never wrap.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import dev.ixtetec.commandsgenerator.ui.Screen

class MainScreenNavLabel(
    private val screen: Screen,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(screen.resourceId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
