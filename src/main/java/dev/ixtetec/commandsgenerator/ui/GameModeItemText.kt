/*
 * Shows the label of the selected game mode, centered across the full width of the row with 8dp
 * padding.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Uses gameModeSelected.value as an index into items, so it must stay in 0 until items.size or the
 * lookup throws; reading the state here recomposes the text whenever the selection changes.
 */
@Composable internal fun RowScope.GameModeItemText(
	items: Array<String>,
	gameModeSelected: MutableState<Int>
) =
	Text(
		text = items[gameModeSelected.value],
		modifier = Modifier
			.fillMaxWidth()
			.padding(8.dp),
		textAlign = TextAlign.Center
	)
