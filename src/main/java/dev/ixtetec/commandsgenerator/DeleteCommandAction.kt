/*
 * Returns a handler that deletes the chosen command, clears the selection and generated text, and
 * then leaves the screen.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun DeleteCommandAction(
    viewModel: CGViewModel,
    globalStates: GlobalStatesCG,
    navController: NavHostController
): () -> Unit {
    return {
        // The delete must run before dropChosenCommandData, because it reads nCommandData.
        viewModel.deleteLocalCommand(globalStates.nCommandData)
        globalStates.dropChosenCommandData()
        globalStates.nGeneratedCommand = ""
        navController.navigateUp()
    }
}
