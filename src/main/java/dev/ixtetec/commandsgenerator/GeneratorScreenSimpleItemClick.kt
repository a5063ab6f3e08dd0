package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.command.EditorCommandStepTree
import kotlin.collections.indexOf

/**
 * Click action for a plain variant row, passed directly as the onClick lambda.
 */
class GeneratorScreenSimpleItemClick(
    private val tree: EditorCommandStepTree,
    private val item: String,
    private val targetState: MutableState<String>,
    private val currentStepState: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        // Clears the previous target before the step changes.
        targetState.value = ""
        // A single next step wins; otherwise the step paired with the chosen variant is taken
        currentStepState.value = when {
            tree.mNextStepName.length > 0 -> tree.mNextStepName
            // Relies on mNextStepNames matching mVariants index for index; an item missing from
            // mVariants gives index -1 and the lookup throws.
            tree.mNextStepNames.isNotEmpty() -> tree.mNextStepNames[tree.mVariants.indexOf(item)]
            else -> "end"
        }
    }
}
