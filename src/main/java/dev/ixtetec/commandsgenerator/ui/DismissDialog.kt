/*
 * Callable that hides a dialog by passing false to setShowDialog.
 */
package dev.ixtetec.commandsgenerator.ui

internal class DismissDialog(private val setShowDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
