/*
 * Renders the add-command screen with an empty command id and never reads the back stack entry,
 * for a destination that carries no command argument.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class AddCommandEmptyRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        AddCommandScreen(
            "",
            navController,
            viewModel,
            globalStates
        )
    }
}
