/*
 * Save handler bound to one CommandData. It passes the command to CGViewModel.shareCommand, then
 * writes the command's mSource into the source state.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.commandsgenerator.command.CommandsSources

internal class CommandDataSaveLambda(private val cgViewModel: CGViewModel, private val commandData: CommandData, private val sourceState: MutableState<CommandsSources>): () -> Unit {
    override operator fun invoke() {
        cgViewModel.shareCommand(commandData)
        sourceState.value = commandData.mSource
    }
}
