/*
 * Renders the favorite commands list as a navigation destination and passes along the shared
 * controller, view model and global states; the back stack entry is not read.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import dev.ixtetec.commandsgenerator.ui.FavoriteCommandsList

class FavoriteCommandsRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        FavoriteCommandsList(navController, viewModel, globalStates)
    }
}
