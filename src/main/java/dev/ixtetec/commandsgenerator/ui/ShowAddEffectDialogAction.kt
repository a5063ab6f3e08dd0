/*
 * No-argument callback that shows the add-effect dialog through the supplied setter.
 */
package dev.ixtetec.commandsgenerator.ui

internal class ShowAddEffectDialogAction(
    private val setShowAddEffectDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setShowAddEffectDialog(true)
    }
}
