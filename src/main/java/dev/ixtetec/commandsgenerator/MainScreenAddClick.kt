/*
 * Click handler that clears the chosen command and generated text, then opens the add-command
 * screen with the shared add navigation options.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavHostController
import dev.ixtetec.commandsgenerator.ui.Screen

class MainScreenAddClick(
    private val globalStates: GlobalStatesCG,
    private val navController: NavHostController,
): () -> Unit {
    override fun invoke() {
        globalStates.dropChosenCommandData()

        globalStates.nGeneratedCommand = ""

        navController.navigate(Screen.AddCommandScreen.route, MainScreenAddNavOptions(navController))
    }
}
