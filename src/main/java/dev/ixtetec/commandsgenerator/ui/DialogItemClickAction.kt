/*
 * A callable that first passes its stored item to the click handler and then hides the dialog by
 * passing false to the setter.
 */
package dev.ixtetec.commandsgenerator.ui

class DialogItemClickAction(
    private val onClick: (item: Any?) -> Unit,
    private val item: Any?,
    private val setShowDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(item)
        setShowDialog(false)
    }

}
