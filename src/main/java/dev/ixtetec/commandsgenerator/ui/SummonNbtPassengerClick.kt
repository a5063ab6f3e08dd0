/*
 * Click handler that takes the given passenger out of the list and then opens the add-passenger
 * dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.Passenger

internal class SummonNbtPassengerClick(
    private val setShowAddPassengerDialog: (Boolean) -> Unit,
    private val nPassengersArrayState: MutableState<List<Passenger>>,
) : (Passenger) -> Unit {
    override fun invoke(passenger: Passenger) {
        // minus drops only the first equal element; with no match, the same contents are written
        // back.
        setSummonNbtPassengersValue(nPassengersArrayState, summonNbtPassengersValue(nPassengersArrayState).minus(passenger))
        setShowAddPassengerDialog(true)
    }
}
