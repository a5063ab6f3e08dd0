/*
 * Returns a click handler that loads the command stored under name into editorCommand.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.command.EditorCommand

@Composable
fun CommandLookupAction(
    viewModel: CGViewModel,
    name: String,
    editorCommand: MutableState<EditorCommand>
): () -> Unit {
    return {
        // If name is not in mCommandsMap, a new EditorCommand built from a fixed string is set
        // instead.
        editorCommand.value = viewModel.mCommandsMap[name] ?: EditorCommand("fuck!")
    }
}
