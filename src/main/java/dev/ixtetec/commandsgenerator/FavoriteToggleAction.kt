/*
 * Returns a handler that flips the chosen command's favorite state in the UI flag and in the view
 * model.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable

@Composable
fun FavoriteToggleAction(globalStates: GlobalStatesCG, viewModel: CGViewModel): () -> Unit {
    return {
        // The flag is set from mIsFavorite before toggleCommandFavorite runs.
        globalStates.nIsFavoriteCommand = !globalStates.nCommandData.mIsFavorite
        viewModel.toggleCommandFavorite(globalStates.nCommandData)
    }
}
