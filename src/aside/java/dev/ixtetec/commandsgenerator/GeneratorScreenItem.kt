/*
 * Renders one tappable row in a command-generator list: the item text as a subtitle, plus a
 * description line for items without the "minecraft:" prefix. The class holds the dialog setter,
 * the step variants, a Context and the shared MutableState values. Content reads only
 * editorCommandState and the context itself and passes the rest to a GeneratorScreenItemClick
 * built for each row.
 */
package dev.ixtetec.commandsgenerator

import android.content.Context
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
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.command.EditorCommand
import dev.ixtetec.commandsgenerator.command.EditorCommandStepVariants
import dev.ixtetec.commandsgenerator.command.EditorCommandStep
import dev.ixtetec.unli.utils.getStringResource

class GeneratorScreenItem(
    private val setShowDialog: (Boolean) -> Unit,
    private val variants: EditorCommandStepVariants,
    private val context: Context,
    private val editorCommandState: MutableState<EditorCommand>,
    private val templateState: MutableState<ArrayList<String>>,
    private val currentStepState: MutableState<String>,
    private val textState: MutableState<String>,
    private val targetState: MutableState<String>,
    private val currentStepDataState: MutableState<EditorCommandStep>
) {
    @Composable
    fun LazyItemScope.Content(
        item: String
    ) {
        // Clickable is applied before padding, so the full-width row, including its 8 dp padding,
        // responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = GeneratorScreenItemClick(
                        item, setShowDialog, variants, templateState, currentStepState,
                        textState, targetState, currentStepDataState
                    )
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

                // Items prefixed "minecraft:" get no description. For all other items the key is
                // item, the current command's mName and a suffix, so item "foo" under mName "bar"
                // gives "foo_bar_description"; reading editorCommandState.value here makes the row
                // recompose when the command changes.
                if (!item.startsWith("minecraft:"))
                    Text(
                        text = context.getStringResource(
                            item + "_" + editorCommandState.value.mName + "_description"
                        )
                    )
            }
        }
    }

}
