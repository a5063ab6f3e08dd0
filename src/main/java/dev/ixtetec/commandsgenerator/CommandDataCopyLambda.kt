/*
 * Click handler bound to one CommandData that passes its mCommand text to the context's
 * copyToBuffer extension on each call.
 */
package dev.ixtetec.commandsgenerator

import android.content.Context

import dev.ixtetec.commandsgenerator.command.CommandData
import dev.ixtetec.unli.utils.copyToBuffer

internal class CommandDataCopyLambda(private val context: Context, private val commandData: CommandData): () -> Unit {
    override operator fun invoke() {
        context.copyToBuffer(commandData.mCommand)
    }
}
