/*
 * Shows the info screen when its destination is composed and forwards the controller, view model
 * and global states held since construction; arguments are ignored.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import dev.ixtetec.commandsgenerator.ui.InfoScreen

class InfoRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        InfoScreen(navController, viewModel, globalStates)
    }
}
