/*
 * A dismiss handler that reports nMob with empty additional data, then hides the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

internal class SummonNBTDialogDismissAction(
    private val additionalData: (String, String) -> Unit,
    private val nMob: String,
    private val setShowDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        additionalData(nMob, "")
        setShowDialog(false)
    }
}
