/*
 * Renders the user commands list for its navigation destination and forwards the stored
 * controller, view model and global states; no navigation arguments are read.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import dev.ixtetec.commandsgenerator.ui.UserCommandsList

class UserCommandsRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        UserCommandsList(navController, viewModel, globalStates)
    }
}
