package dev.ixtetec.commandsgenerator.ui

/**
 * Always passes false to the callback, so it only ever closes the dialog.
 */
internal class CloseDialogAction(private val setShowDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
