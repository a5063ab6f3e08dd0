/*
 * Builds the app's navigation graph inside a column that stacks content from the top-left corner.
 * Each screen route maps to a route object built from the same controller, view model and global
 * states, and that object is then invoked with the back-stack entry. The graph starts on the user
 * commands list.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import dev.ixtetec.commandsgenerator.ui.Screen

@Composable
fun MainScreenContent(navController: NavHostController, cgViewModel: CGViewModel, globalStates: GlobalStatesCG) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each composable lambda receives the NavBackStackEntry as it, which is passed straight to
        // the route object's invoke, so every route sees its own entry and arguments.
        NavHost(navController, Screen.UserCommandsList.route) {
            composable(Screen.UserCommandsList.route) {
                UserCommandsRoute(navController, cgViewModel, globalStates)(it)
            }

            composable(Screen.GlobalCommandsList.route) {
                GlobalCommandsRoute(navController, cgViewModel, globalStates)(it)
            }

            composable(Screen.GeneratorScreen.route) {
                GeneratorRoute(navController, cgViewModel, globalStates)(it)
            }

            composable(Screen.Settings.route) {
                SettingsRoute(navController, cgViewModel, globalStates)(it)
            }

            composable(Screen.FavoriteCommandsList.route) {
                FavoriteCommandsRoute(navController, cgViewModel, globalStates)(it)
            }

            composable(Screen.CommandsInfoList.route) {
                InfoRoute(navController, cgViewModel, globalStates)(it)
            }

            // The add screen is registered twice: here with a commandId path segment, so route +
            // "/abc" delivers abc through the argument built by AddCommandArgument's invoke, and
            // below with the bare route for adding without an id.
            composable(route = Screen.AddCommandScreen.route + "/{commandId}",
                arguments = listOf(navArgument("commandId", AddCommandArgument()::invoke))) {
                AddCommandRoute(navController, cgViewModel, globalStates)(it)
            }

            // The bare route has no arguments, so AddCommandEmptyRoute gets an entry with no
            // commandId.
            composable(Screen.AddCommandScreen.route) {
                AddCommandEmptyRoute(navController, cgViewModel, globalStates)(it)
            }

            // Both command-data screens are registered only with the commandId segment, so
            // navigating to either one needs an id appended after a slash.
            composable(route = Screen.CommandDataScreen.route + "/{commandId}",
                arguments = listOf(navArgument("commandId", CommandDataArgument()::invoke))) {
                CommandDataRoute(navController, cgViewModel, globalStates)(it)
            }

            composable(route = Screen.CommandDataOnlineScreen.route + "/{commandId}",
                arguments = listOf(navArgument("commandId", CommandDataOnlineArgument()::invoke))) {
                CommandDataOnlineRoute(navController, cgViewModel, globalStates)(it)
            }
        }
    }
}
