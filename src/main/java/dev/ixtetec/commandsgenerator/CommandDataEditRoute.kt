package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class CommandDataEditRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing id becomes the literal text "null", matching the view route's fallback.
        val commandId = backStackEntry.arguments?.getString("commandId") ?: "null"

        // The final true opens the shared data screen in edit mode.
        CommandDataScreen(
            commandId, navController, viewModel, globalStates, true
        )
    }
}
