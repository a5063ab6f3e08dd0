/*
 * Click handler that only opens the add-passenger dialog by passing true.
 */
package dev.ixtetec.commandsgenerator.ui

internal class SummonNbtShowAddPassengerClick(
    private val setShowAddPassengerDialog: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setShowAddPassengerDialog(true)
    }
}
