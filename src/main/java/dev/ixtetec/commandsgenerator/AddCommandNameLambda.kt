/*
 * Text handler that sets the name state, then copies that same value into the shared nCommandData
 * as mName.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

internal class AddCommandNameLambda(private val globalStates: GlobalStatesCG, private val nameState: MutableState<String>): (String) -> Unit {
    override operator fun invoke(text: String) {
        nameState.value = text
        globalStates.nCommandData.mName = nameState.value
    }
}
