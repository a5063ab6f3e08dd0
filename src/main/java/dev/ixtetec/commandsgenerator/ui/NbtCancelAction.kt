/*
 * Cancels the dialog by sending an empty data string for the item, then hiding the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

class NbtCancelAction(
    private val additionalDataForItem: (String, String) -> Unit,
    private val pItemName: String,
    private val setShowDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        additionalDataForItem(pItemName, "")
        setShowDialog(false)
    }
}
