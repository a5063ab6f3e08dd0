package dev.ixtetec.commandsgenerator.ui

/**
 * Hides the dialog by passing false to the given setter.
 */
class CloseDialogAction(
    private val setShowDialog: (Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {
        setShowDialog(false)
    }
}
