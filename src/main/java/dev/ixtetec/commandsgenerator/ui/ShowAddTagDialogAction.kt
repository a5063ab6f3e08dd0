/*
 * Click handler that always passes true to the dialog-visibility setter.
 */
package dev.ixtetec.commandsgenerator.ui

internal class ShowAddTagDialogAction(private val setShowAddTagDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = setShowAddTagDialog(true)
}
