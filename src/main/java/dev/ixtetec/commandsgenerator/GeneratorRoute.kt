/*
 * Shows the generator screen as a navigation destination and hands it the controller, view model
 * and global states it was built with.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class GeneratorRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        GeneratorScreen(navController, viewModel, globalStates)
    }
}
