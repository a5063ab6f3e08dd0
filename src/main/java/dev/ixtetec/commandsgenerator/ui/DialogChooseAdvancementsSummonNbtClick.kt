/*
 * Handler that swaps the choose-advancements dialog for the summon NBT dialog.
 */
package dev.ixtetec.commandsgenerator.ui

internal class DialogChooseAdvancementsSummonNbtClick(
    private val setShowSummonNBTDialog: (Boolean) -> Unit,
    private val setShowDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Shows the summon NBT dialog first, then hides this one.
        setShowSummonNBTDialog(true)
        setShowDialog(false)
    }
}
