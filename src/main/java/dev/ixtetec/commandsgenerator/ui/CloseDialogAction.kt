package dev.ixtetec.commandsgenerator.ui

/**
 * Hides the dialog by passing false to the given setter.
 * Always passes false to the callback, so it only ever closes the dialog.
 */
class CloseDialogAction(
    private val setShowDialog: (Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {
        setShowDialog(false)
    }
}
