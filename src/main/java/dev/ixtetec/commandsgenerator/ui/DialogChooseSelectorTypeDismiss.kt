/*
 * Hides the dialog by passing false to setShowDialog, taking no arguments.
 */
package dev.ixtetec.commandsgenerator.ui

class DialogChooseSelectorTypeDismiss(private val setShowDialog: (Boolean) -> Unit) {
    operator fun invoke() = setShowDialog(false)
}
