/*
 * Draws one command's text; the constructor fixes data and theme, and invoke draws it full width
 * with 8 dp padding.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.command.CommandData

// Command text of a command item, limited to five lines.
internal class CommandItemText(
    private val pCommandData: CommandData,
    private val isLightTheme: Boolean
) {
    @Composable
    operator fun invoke() {
        // isLightTheme true picks a fixed ARGB color and false picks white; text past five lines
        // is cut with an ellipsis at the end of line five.
        Text(
            text = pCommandData.mCommand,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            color = if (isLightTheme) Color(0xFF422812) else Color.White,
            overflow = TextOverflow.Ellipsis, maxLines = 5, style = commandStyle
        )
    }
}
