/*
 * Cancel handler for the choose-advancements dialog: it hides the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

internal class DialogChooseAdvancementsCancelClick(private val setShowDialog: (Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
