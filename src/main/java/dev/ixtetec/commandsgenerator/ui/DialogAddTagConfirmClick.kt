/*
 * Confirm handler for the add-tag dialog: it hands the entered tag to the caller, then hides the
 * dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DialogAddTagConfirmClick(
    private val returnTag: (String) -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
    private val tagState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The state is read when the click happens, so the latest edit is returned, even an empty
        // string.
        returnTag(tagState.value)
        setShowDialog(false)
    }
}
