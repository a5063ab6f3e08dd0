/*
 * Draws one tappable row of the generator's input choices: the choice's text and, for any choice
 * not already written with a namespace prefix, a description looked up by a resource key built
 * from that text. A tap goes to ItemClickAction along with the dialog setters and generator states
 * this class holds; invoke only passes those along and reads just the context itself.
 */
package dev.ixtetec.commandsgenerator

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.command.EditorCommandStep
import dev.ixtetec.commandsgenerator.command.EditorCommandStepUserInputVariants
import dev.ixtetec.unli.utils.getStringResource

internal class GeneratorScreenUserInputItem(
    private val nVariants: EditorCommandStepUserInputVariants,
    private val setShowSummonNBTDialog: (Boolean) -> Unit,
    private val setShowTargetSelectorDialog: (Boolean) -> Unit,
    private val nContext: Context,
    private val nTemplate: MutableState<ArrayList<String>>,
    private val nCurrentStep: MutableState<String>,
    private val text: MutableState<String>,
    private val nTarget: MutableState<String>,
    private val nCurrentStepData: MutableState<EditorCommandStep>
) {
    /**
     * Called once for each list item, so the click handler is rebuilt for that item each time the
     * row composes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, item: String) {
        // clickable is applied before padding, so the 8dp padding lies inside the tappable area
        // and the whole width of the row reacts to a tap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = ItemClickAction(
                        item,
                        nVariants,
                        setShowSummonNBTDialog = setShowSummonNBTDialog,
                        setShowTargetSelectorDialog = setShowTargetSelectorDialog,
                        nTemplate,
                        nCurrentStep,
                        text,
                        nTarget,
                        nCurrentStepData
                    )
                )
                .padding(8.dp)
        ) {
            Column {
                Text(
                    text = item,
                    style = MaterialTheme.typography.subtitle1
                )
                // Choices that begin with the namespace prefix tested here show only their text,
                // with no description line.
                if (!item.startsWith("minecraft:")) {
                    // Build the resource key of the item's description from its text
                    var descriptionVariant = item
                        .replace("@", "")
                        .replace("~", "tild")
                        .replace(" ", "_")

                    // For example "~ ~1 ~" becomes "tild_tild1_tild" and "@p" becomes "p". "0 0 0"
                    // becomes "0_0_0" and then "zero_0_0", because only the first zero is
                    // replaced, so the key never starts with that digit.
                    if (descriptionVariant.startsWith("0"))
                        descriptionVariant = descriptionVariant.replaceFirst("0", "zero")

                    Text(
                        text = getStringResource(
                            nContext,
                            "${descriptionVariant}_description"
                        )
                    )
                }
            }
        }
    }
}
