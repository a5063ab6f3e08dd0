/*
 * A callable that closes a dialog by passing false to its show-state setter.
 */
package dev.ixtetec.commandsgenerator.ui

class DialogCloseAction(private val setShowDialog: (Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
