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
        val tmp0_text = pCommandData.mCommand
        val tmp1_modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
        // Dark brown text in the light theme, white otherwise.
        val tmp2_color = Color(if (isLightTheme) 0xFF422812 else 0xFFFFFFFF)
        // Text past five lines is cut and ends with an ellipsis.
        val tmp3_overflow = TextOverflow.Ellipsis
        Text(
            text = tmp0_text, modifier =
            tmp1_modifier, color = tmp2_color, overflow = tmp3_overflow, maxLines = 5, style = commandStyle
        )
    }
}
