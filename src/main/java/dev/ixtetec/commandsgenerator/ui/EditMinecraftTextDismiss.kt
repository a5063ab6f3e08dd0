/*
 * Closes the dialog without returning any text by calling setShowDialog(false).
 */
package dev.ixtetec.commandsgenerator.ui

internal class EditMinecraftTextDismiss(
    private val setShowDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
