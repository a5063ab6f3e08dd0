/*
 * Shows the selected entry by indexing the list with the stored position, centered across the row
 * with 8 dp padding.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Centered text of the currently selected drop-down entry.
internal class TextDropDownSelected(
    private val pData: List<String>,
    private val pSelectedItem: Int
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // pSelectedItem must lie in 0 until pData.size; with pData = ["a", "b"] and 1 it shows
        // "b", and an empty list throws IndexOutOfBoundsException.
        Text(
            text = pData[pSelectedItem],
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center
        )
    }
}
