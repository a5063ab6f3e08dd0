/*
 * Dismiss handler for an info dialog that only hides it by passing false.
 */
package dev.ixtetec.commandsgenerator.ui

fun DialogInfoDismissAction(pSetShowDialog: (Boolean) -> Unit) {
    pSetShowDialog(false)
}
