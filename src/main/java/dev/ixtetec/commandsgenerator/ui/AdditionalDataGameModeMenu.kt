/*
 * Builds dropdown menu content with one item per entry in items; clicking an item stores its array
 * position in nGameModeSelectedState, so item order must match the game mode indices the confirm
 * action decodes.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun AdditionalDataGameModeMenu(
  items: Array<String>,
  nGameModeSelectedState: MutableState<Int>,
): @Composable ColumnScope.() -> Unit = {
  items.forEachIndexed { itemIndex, item ->
    DropdownMenuItem(
      onClick = remember(itemIndex) {
        AdditionalDataGameModeSelect(
          itemIndex,
          nGameModeSelectedState
        )
      },
      content = AdditionalDataItemText(item),
    )
  }
}
