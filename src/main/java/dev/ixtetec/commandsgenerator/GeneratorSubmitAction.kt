package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.command.EditorCommandStep

/**
 * Appends the entered target to the command text and moves on: an empty optional
 * step ends the command, otherwise the next step is taken, or "end" if there is none.
 */
@Composable
fun GeneratorSubmitAction(
    target: MutableState<String>,
    text: MutableState<String>,
    currentStepData: MutableState<EditorCommandStep>,
    currentStep: MutableState<String>
): () -> Unit {
    return {
        if (target.value.isNotEmpty()) text.value = text.value + " " + target.value
        // An empty optional step finishes the command and leaves the target as is, so later steps
        // are not visited.
        if (target.value.isEmpty() && currentStepData.value.mIsOptional) {
            currentStep.value = "end"
        } else {
            // The target is cleared before moving on, so the next step starts with empty input.
            target.value = ""
            // A blank next step name means this was the last step.
            currentStep.value =
                if (currentStepData.value.mNextStepName.isNotEmpty())
                    currentStepData.value.mNextStepName
                else "end"
        }
    }
}
