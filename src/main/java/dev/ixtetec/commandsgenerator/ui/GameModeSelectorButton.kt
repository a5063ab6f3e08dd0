/*
 * A full-width outlined button that shows the selected game mode and sets the shared expanded flag
 * to true through GameModeExpandOpener when clicked.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * remember has no keys, so one opener instance is kept across recompositions and it stays bound to
 * the first gameModeExpanded state passed in.
 */
@Composable internal fun GameModeSelectorButton(
	gameModeExpanded: MutableState<Boolean>,
	items: Array<String>,
	gameModeSelected: MutableState<Int>
) =
	OutlinedButton(
		onClick = remember { GameModeExpandOpener(gameModeExpanded) },
		modifier = Modifier
			.fillMaxWidth()
			.padding(4.dp),
		content = {
			GameModeItemText(items, gameModeSelected)
		}
	)
