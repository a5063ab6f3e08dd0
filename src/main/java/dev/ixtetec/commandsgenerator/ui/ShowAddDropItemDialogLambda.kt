/*
 * Adapts a Boolean setter into a no-argument callback that always passes true.
 */
package dev.ixtetec.commandsgenerator.ui

internal class ShowAddDropItemDialogLambda(
    private val setShowAddDropItemDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setShowAddDropItemDialog(true)
    }
}
