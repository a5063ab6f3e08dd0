/*
 * Delete handler bound to one CommandData. It asks CGViewModel to remove the command globally,
 * then writes that command's mSource into the source state.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources

internal class CommandDataDeleteFromListLambda(private val cgViewModel: CGViewModel, private val commandData: CommandData, private val sourceState: MutableState<CommandsSources>): () -> Unit {
    override operator fun invoke() {
        cgViewModel.removeGlobalCommand(commandData)
        sourceState.value = commandData.mSource
    }
}
