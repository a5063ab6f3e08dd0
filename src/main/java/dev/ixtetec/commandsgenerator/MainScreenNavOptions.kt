/*
 * Navigation options for the bottom navigation: clears the view model's last visible marker, pops
 * back to the graph's start destination and keeps a single copy on top.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class MainScreenNavOptions(
    private val viewModel: CGViewModel,
    private val navController: NavHostController,
): (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        viewModel.mLastVisible = null

        builder.popUpTo(navController.graph.startDestinationId)

        builder.launchSingleTop = true
    }
}
