/*
 * Builds the content lambda for one lore entry in a row. The entry's text takes whatever width is
 * left over, and a trailing delete icon removes that entry from the shared list state. Every row
 * gets the same nLoreArray, so a delete from any row updates the one list they all read.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.clickable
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
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

// One lore line: single-line text followed by a delete icon that removes it from the list.
@Suppress("FunctionName")
internal fun GiveNBTDialogLoreRow(
    nLoreArray: MutableState<List<TextInMinecraft>>
): @Composable RowScope.(TextInMinecraft) -> Unit = { lore ->
    Column {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(all = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text fill the space the icon does not use. Longer text is cut to
            // one line with an ellipsis, so the icon stays visible.
            Text(
                text = lore.mText,
                modifier = Modifier.weight(1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // With a null content description, the icon has no accessibility label.
            Icon(
                Icons.Default.Delete, null,
                Modifier.clickable(
                    onClick = remember(lore) {
                        // The handler is remembered with lore as its only key, so the same handler
                        // object is reused across recompositions until the entry value changes.
                        GiveNBTDialogLoreRemover(lore, nLoreArray)
                    }
                )
            )
        }
    }
}
