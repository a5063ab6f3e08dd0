/*
 * Text handler that sets the Compose state, then copies that same value into the shared
 * nCommandData as mCommand.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

internal class AddCommandCommandLambda(private val globalStates: GlobalStatesCG, private val commandState: MutableState<String>): (String) -> Unit {
    override operator fun invoke(text: String) {
        commandState.value = text
        globalStates.nCommandData.mCommand = commandState.value
    }
}
