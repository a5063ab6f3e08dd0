/*
 * Delete handler with the same steps as the list variant. It removes the captured CommandData
 * through CGViewModel, then sets the source state to its mSource.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources

internal class CommandDataDeleteLambda(private val cgViewModel: CGViewModel, private val commandData: CommandData, private val sourceState: MutableState<CommandsSources>): () -> Unit {
    override operator fun invoke() {
        cgViewModel.removeGlobalCommand(commandData)
        sourceState.value = commandData.mSource
    }
}
