/*
 * Shows the settings screen as a navigation destination, passing on the three constructor
 * dependencies unchanged and reading nothing from the back stack entry.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import dev.ixtetec.commandsgenerator.ui.SettingsScreen

class SettingsRoute(
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
    private val globalStates: GlobalStatesCG,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        SettingsScreen(navController, viewModel, globalStates)
    }
}
