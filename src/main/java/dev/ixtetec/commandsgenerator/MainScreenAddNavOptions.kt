/*
 * Navigation options for opening the add screen: pops the back stack to the graph's start
 * destination and reuses the top entry if it is already that destination.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class MainScreenAddNavOptions(
    private val navController: NavHostController,
): (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.startDestinationId)

        builder.launchSingleTop = true
    }
}
