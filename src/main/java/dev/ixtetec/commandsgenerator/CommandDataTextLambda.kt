/*
 * Composable renderer for one command's text. It fills the available width, adds 8 dp of padding
 * on every side and draws the text in commandStyle.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.ui.commandStyle

internal class CommandDataTextLambda(private val commandData: CommandData, private val isLightTheme: Boolean) {
    @Composable
    operator fun invoke() {
        // The colour is picked from the constructor flag: light themes get the fixed colour
        // literal, and any other case gets white.
        Text(modifier = Modifier.fillMaxWidth().padding(8.dp), text = commandData.mCommand, color = if (isLightTheme) Color(0xff422812) else Color.White, style = commandStyle)
    }
}
