/*
 * Reports the option text through returnId and then hides the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class DialogChooseSelectorTypeOption(
    private val returnId: (String) -> Unit,
    private val pOnlyNotList: Boolean,
    private val it: String,
    private val setShowDialog: (Boolean) -> Unit,
    private val nExceptThisType: MutableState<Boolean>
) {
    operator fun invoke() {
        returnId(
            if (getExceptThisType(nExceptThisType) || pOnlyNotList) "!$it" else it
        )
        setShowDialog(false)
    }
}
