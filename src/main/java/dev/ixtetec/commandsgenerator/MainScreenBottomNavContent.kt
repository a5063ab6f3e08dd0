/*
 * Builds one bottom navigation item per screen in the list and highlights the item whose route
 * matches the current back stack entry. Each item takes its icon and label from its screen. Its
 * click handler resets the shared state and navigates to that screen. Reading the back stack as
 * state makes the row recompose whenever navigation changes.
 */
package dev.ixtetec.commandsgenerator

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import dev.ixtetec.commandsgenerator.ui.Screen

class MainScreenBottomNavContent(
    private val navController: NavHostController,
    private val items: List<Screen>,
    private val globalStates: GlobalStatesCG,
    private val context: Context,
    private val viewModel: CGViewModel,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        // The current destination holds the route it was declared with
        val currentRoute = navBackStackEntry?.destination?.route

        items.forEach { screen ->
            val selected = currentRoute == screen.route

            scope.BottomNavigationItem(
                icon = { MainScreenNavIcon(screen)() },
                label = { MainScreenNavLabel(screen)() },
                selected = selected,
                onClick = MainScreenNavClick(globalStates, context, screen, navController, viewModel)
            )
        }
    }

}
