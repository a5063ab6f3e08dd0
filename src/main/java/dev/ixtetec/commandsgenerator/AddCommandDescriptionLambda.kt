/*
 * Text handler that sets the description state, then copies that same value into the shared
 * nCommandData as mNotes.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

internal class AddCommandDescriptionLambda(private val globalStates: GlobalStatesCG, private val descriptionState: MutableState<String>): (String) -> Unit {
    override operator fun invoke(text: String) {
        descriptionState.value = text
        globalStates.nCommandData.mNotes = descriptionState.value
    }
}
