/*
 * Renders the add-command screen for a navigation destination, taking the command id from the
 * entry's arguments.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class AddCommandRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        AddCommandScreen(
            backStackEntry.arguments?.getString("commandId") ?: "",
            navController,
            viewModel,
            globalStates
        )
    }
}
