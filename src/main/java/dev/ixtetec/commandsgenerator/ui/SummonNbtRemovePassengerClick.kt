/*
 * Click handler bound to one passenger; it writes back the list without that passenger, and minus
 * removes only the first equal occurrence.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.data.Passenger

internal class SummonNbtRemovePassengerClick(
    private val passenger: Passenger,
    private val nPassengersArrayState: MutableState<List<Passenger>>,
) : () -> Unit {
    override fun invoke() {
        setSummonNbtPassengersValue(nPassengersArrayState, summonNbtPassengersValue(nPassengersArrayState).minus(passenger))
    }
}
