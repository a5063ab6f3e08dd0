/*
 * Shows the command data screen for the command whose id arrives in the navigation arguments,
 * together with the stored controller, view model and global states.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class CommandDataOnlineRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Without arguments or the commandId key, the id becomes the literal text "null", not an
        // empty string.
        val commandId = backStackEntry.arguments?.getString("commandId") ?: "null"

        // The final true opens the data screen for a shared command.
        CommandDataScreen(
            commandId, navController, viewModel, globalStates, true
        )
    }
}
