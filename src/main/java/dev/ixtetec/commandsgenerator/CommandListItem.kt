/*
 * Renders one tappable row of a lazy list that shows a command name; tapping it loads that command
 * from the view model into the shared editorCommand state.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.command.EditorCommand

@Composable
fun LazyItemScope.CommandListItem(
    viewModel: CGViewModel,
    editorCommand: MutableState<EditorCommand>,
    name: String
) {
    // Because clickable comes before padding in the chain, the 8 dp padding is part of the
    // tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = CommandLookupAction(viewModel, name, editorCommand))
            .padding(8.dp)
    ) {
        Text(name)
    }
}
