/*
 * Edit handler that navigates to the AddCommandScreen route with the captured command's mId added
 * after a slash; an mId of 5 gives route/5.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavController

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.ui.Screen

internal class CommandDataEditLambda(private val navController: NavController, private val commandData: CommandData): () -> Unit {
    override operator fun invoke() {
        navController.navigate(Screen.AddCommandScreen.route + "/" + commandData.mId)
    }
}
