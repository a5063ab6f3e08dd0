/*
 * Renders the global commands list for a navigation destination; the back stack entry goes unused,
 * so the list gets only the controller, view model and global states.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import dev.ixtetec.commandsgenerator.ui.GlobalCommandsList

class GlobalCommandsRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        GlobalCommandsList(navController, viewModel, globalStates)
    }
}
