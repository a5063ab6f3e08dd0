/*
 * Renders one tappable row for a simpler step list, where the description depends only on the
 * item. A tap runs GeneratorScreenSimpleItemClick, which clears targetState and moves
 * currentStepState to the tree's single next step, to the next step paired with this item's
 * position in mVariants, or to "end".
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.command.EditorCommandStepTree
import dev.ixtetec.unli.utils.getStringResource

class GeneratorScreenSimpleItem(
    private val tree: EditorCommandStepTree,
    private val targetState: MutableState<String>,
    private val currentStepState: MutableState<String>
) {
    @Composable
    fun LazyItemScope.Content(
        item: String
    ) {
        // Clickable comes before padding, so the padding area of the full-width row also takes
        // taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = GeneratorScreenSimpleItemClick(tree, item, targetState, currentStepState)
                )
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item,
                    style = MaterialTheme.typography.subtitle1
                )

                // Every item gets a description here, keyed only by item plus "_description", so
                // "foo" looks up "foo_description"; the context comes from LocalContext during
                // composition rather than from a constructor field.
                Text(
                    text = LocalContext.current.getStringResource(
                        item + "_description"
                    )
                )

            }
        }
    }

}
