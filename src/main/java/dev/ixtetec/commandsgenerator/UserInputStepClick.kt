/*
 * Handles a tap on one user-input choice in a step-by-step command editor, working only through
 * the shared MutableState holders it is given. First it records the input: "end!" removes the
 * current step from the template, and any other non-empty input is appended to the command text
 * and kept as the target. Then it picks what comes next: a named dialog, the target-selector
 * dialog, or advancing nCurrentStep.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.command.EditorCommandStep
import dev.ixtetec.commandsgenerator.command.EditorCommandStepUserInputVariants

class UserInputStepClick(
    private val input: String,
    private val variants: EditorCommandStepUserInputVariants,
    private val setShowSummonNBTDialog: (Boolean) -> Unit,
    private val setShowTargetSelectorDialog: (Boolean) -> Unit,
    private val nTemplate: MutableState<ArrayList<String>>,
    private val nCurrentStep: MutableState<String>,
    private val text: MutableState<String>,
    private val nTarget: MutableState<String>,
    private val nCurrentStepData: MutableState<EditorCommandStep>
) : () -> Unit {

    override fun invoke() {
        if (input.isNotEmpty()) {
            if (input == "end!") {
                nTemplate.value.remove(nCurrentStep.value)
            } else {
                // Example: text "summon" with input "zombie" becomes "summon zombie"; a space is
                // prefixed even when text is empty.
                text.value = "${text.value} $input"
                nTarget.value = input
            }
        }

        // A dialog name takes precedence; a name other than "dialog_summon_nbt" opens nothing and
        // leaves the step unchanged.
        if (variants.mShowDialogName.isNotEmpty()) {
            if (variants.mShowDialogName == "dialog_summon_nbt") {
                setShowSummonNBTDialog(true)
            }
        } else if (nCurrentStepData.value.mIsTargetSelector) {
            setShowTargetSelectorDialog(true)
        } else {
            nTarget.value = ""

            // Order of choice: a single next step name, else the per-variant list, else "end".
            nCurrentStep.value =
                if (variants.mNextStepName.isNotEmpty())
                    variants.mNextStepName
                else if (variants.mNextStepNames.isNotEmpty()) {
                    // The chosen input's position in mVariants selects its next step; for example,
                    // variants ["a","b"] with names ["s1","s2"] and input "b" gives "s2".
                    variants.mNextStepNames[variants.mVariants.indexOf(input)]
                } else {
                    "end"
                }
        }
    }
}
