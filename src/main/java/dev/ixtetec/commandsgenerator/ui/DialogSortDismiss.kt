/*
 * Hides the dialog by passing false to the supplied visibility setter.
 */
package dev.ixtetec.commandsgenerator.ui

internal class DialogSortDismiss(
    private val setShowDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
