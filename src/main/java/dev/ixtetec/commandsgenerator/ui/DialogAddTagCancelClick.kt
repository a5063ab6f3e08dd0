/*
 * Cancel handler for the add-tag dialog: it hides the dialog without returning a tag.
 */
package dev.ixtetec.commandsgenerator.ui

internal class DialogAddTagCancelClick(private val setShowDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
