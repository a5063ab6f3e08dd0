/*
 * Saves the command being edited, inserting or updating it depending on its source, then resets
 * the shared editing state and goes back one screen.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavHostController
import dev.ixtetec.commandsgenerator.command.CommandsSources

class MainScreenApplyClick(
    private val globalStates: GlobalStatesCG,
    private val viewModel: CGViewModel,
    private val navController: NavHostController,
): () -> Unit {
    override fun invoke() {
        // A command whose source is NEW is inserted; any other source updates the stored one.
        if (globalStates.nCommandData.mSource == CommandsSources.NEW) {
            viewModel.saveNewLocalCommand(globalStates.nCommandData)
        } else {
            viewModel.updateLocalCommand(globalStates.nCommandData)
        }

        // The reset comes after the save, so the view model receives the edited data before it is
        // dropped.
        globalStates.dropChosenCommandData()
        globalStates.nGeneratedCommand = ""

        navController.navigateUp()
    }
}
