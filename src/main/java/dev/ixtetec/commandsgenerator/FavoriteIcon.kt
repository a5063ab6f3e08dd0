/*
 * Shows a filled heart when the current command is flagged as a favorite and an outlined heart
 * otherwise; both icons pass null as their content description.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.Composable

@Composable
fun FavoriteIcon(globalStates: GlobalStatesCG) {
    if (globalStates.nIsFavoriteCommand) {
        Icon(Icons.Default.Favorite, null)
    } else {
        Icon(Icons.Outlined.FavoriteBorder, null)
    }
}
