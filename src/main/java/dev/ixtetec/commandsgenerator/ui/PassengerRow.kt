/*
 * Draws one passenger as a single line with its mId and a delete icon. Tapping the icon writes a
 * new list without that passenger into the shared MutableState, so composables reading that state
 * recompose without this row.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.data.Passenger

@Composable
internal fun RowScope.PassengerRow(passenger: Passenger, nPassengersArray: MutableState<List<Passenger>>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the icon leaves, so a long id is cut to one
            // line with an ellipsis instead of pushing the icon off the row.
            Text(
                text = passenger.mId,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                modifier = Modifier.clickable {
                    // Assigning a fresh copy is what updates the state; remove drops only the
                    // first element equal to passenger, so any duplicates stay.
                    nPassengersArray.value = nPassengersArray.value.toMutableList()
                        .apply { remove(passenger) }
                }
            )
        }
    }
}
