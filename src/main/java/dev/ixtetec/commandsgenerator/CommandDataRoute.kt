package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class CommandDataRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing id becomes the literal text "null", not an empty string or a Kotlin null.
        val commandId = backStackEntry.arguments?.getString("commandId") ?: "null"

        // The final false opens the data screen in view mode; the online route passes true.
        CommandDataScreen(
            commandId, navController, viewModel, globalStates, false
        )
    }
}
