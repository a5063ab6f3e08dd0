/*
 * Compose row for one entry of an editable tag list: the tag text takes the spare width and a
 * delete icon sits at its end. The class holds the shared list state, and each call draws one row.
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

/**
 * Draws one tag with a delete icon; deleting rebuilds nTagsArray as a new list without the first
 * entry equal to that tag.
 */
internal class TagRowContent(private val nTagsArray: MutableState<List<String>>) {
    @Composable
    operator fun invoke(scope: RowScope, tag: String) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all width left over after the icon, and with one line
                // plus ellipsis a long tag is cut short instead of pushing the icon off the row.
                Text(
                    text = tag,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Removes this tag from the list when the delete icon is tapped
                val onDelete = remember(tag) { { nTagsArray.value = nTagsArray.value - tag } }
                // Only the icon carries clickable, so tapping the text itself does nothing.
                Icon(
                    Icons.Default.Delete,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onDelete)
                )
            }
        }
    }
}
