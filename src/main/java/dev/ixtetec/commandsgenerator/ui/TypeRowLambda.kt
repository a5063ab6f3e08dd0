/*
 * Draws one entry of the type list as a padded row: the type name on the left and a delete icon at
 * the end. Tapping the icon runs a RemoveTypeLambda, which replaces the shared type list state
 * with a new list that lacks this entry. The row never reads that state itself. It only hands the
 * state on to the remover.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class TypeRowLambda(
    private val text: String,
    private val nTypeArrayState: MutableState<List<String>>
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // type name with a delete button that removes it from the list
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // Weight 1f gives the name only the width left after the icon, and a long name is
                // cut to one line with an ellipsis.
                Text(text, Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1)
                // Keyed on text, so recompositions reuse the same remover and it is only rebuilt
                // when the row shows a different type.
                val remove = remember(text) {
                    RemoveTypeLambda(
                        text, nTypeArrayState
                    )
                }
                Icon(Icons.Default.Delete, null, Modifier.clickable(onClick = remove))
            }
        }
    }
}
