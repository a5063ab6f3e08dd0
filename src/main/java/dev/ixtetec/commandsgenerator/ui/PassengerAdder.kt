/*
 * Appends a passenger built from an id and an optional NBT string, trimming the NBT's enclosing
 * characters when present.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.Passenger

internal class PassengerAdder(private val nPassengersArray: MutableState<List<Passenger>>): (String, String) -> Unit {
    override fun invoke(id: String, nbt: String) {
      // An empty nbt yields Passenger(id) with no NBT; otherwise "{a:1}" becomes "a:1}", then
      // loses index 3 (original length minus 2), giving "a:1".
      nPassengersArray.value =
          if (nbt.isNotEmpty())
              nPassengersArray.value +
                  Passenger(
                      id,
                      // drop the enclosing first and last characters
                      nbt
                          .removeRange(0, 1)
                          .removeRange(nbt.length - 2, nbt.length - 1)
                  )
          else
              nPassengersArray.value +
                  Passenger(id)
    }
}
