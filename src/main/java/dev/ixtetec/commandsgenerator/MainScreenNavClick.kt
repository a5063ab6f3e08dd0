/*
 * Click handler for a bottom navigation item: sets the toolbar title from the screen's string
 * resource, clears the chosen command and generated text, then navigates to the screen's route.
 */
package dev.ixtetec.commandsgenerator

import android.content.Context
import androidx.navigation.NavHostController
import dev.ixtetec.commandsgenerator.ui.Screen

class MainScreenNavClick(
    private val globalStates: GlobalStatesCG,
    private val context: Context,
    private val screen: Screen,
    private val navController: NavHostController,
    private val viewModel: CGViewModel,
): () -> Unit {
    override fun invoke() {
        globalStates.nToolbarTitle = context.getString(screen.titleId)

        globalStates.dropChosenCommandData()

        globalStates.nGeneratedCommand = ""

        navController.navigate(screen.route, MainScreenNavOptions(viewModel, navController))
    }
}
