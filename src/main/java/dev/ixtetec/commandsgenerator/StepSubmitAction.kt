/*
 * Applies a submitted variant to the current command step, either appending it to the command text
 * or removing the step from the template, then either requests the additional-data dialog or
 * advances the current step name. All state is shared with the caller through the passed-in
 * MutableState holders.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.command.EditorCommandStep
import dev.ixtetec.commandsgenerator.command.EditorCommandStepVariants

internal class StepSubmitAction(
    private val variant: String,
    private val setShowDialog: (Boolean) -> Unit,
    private val nVariants: EditorCommandStepVariants,
    private val nTemplate: MutableState<ArrayList<String>>,
    private val nCurrentStep: MutableState<String>,
    private val text: MutableState<String>,
    private val nTarget: MutableState<String>,
    private val nCurrentStepData: MutableState<EditorCommandStep>
) : () -> Unit {
    override fun invoke() {
        // An empty variant leaves the text and template untouched but still goes through the
        // dialog-or-advance logic below.
        if (variant.isNotEmpty()) {
            if (variant == "end!") {
                nTemplate.value.remove(nCurrentStep.value)
            } else {
                text.value += " $variant"
                nTarget.value = variant
            }
        }

        if (nCurrentStepData.value.mCanHasAdditionalData) {
            setShowDialog(true)
        } else {
            nTarget.value = ""
            nCurrentStep.value = if (nVariants.mNextStepName.isNotEmpty()) {
                nVariants.mNextStepName
            } else if (nVariants.mNextStepNames.isNotEmpty()) {
                // mNextStepNames is read in parallel with mVariants, so a variant at index 2 leads
                // to the step name at index 2.
                nVariants.mNextStepNames[nVariants.mVariants.indexOf(variant)]
            } else {
                "end"
            }
        }
    }
}
