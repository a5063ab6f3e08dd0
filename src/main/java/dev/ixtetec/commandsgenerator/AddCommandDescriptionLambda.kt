package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

/**
 * Mirrors each notes edit into the shared command data, keeping the field and the stored notes
 * equal.
 */
internal class AddCommandDescriptionLambda(private val globalStates: GlobalStatesCG, private val descriptionState: MutableState<String>): Function1<String, Unit> {
    override operator fun invoke(it: String): Unit {
        descriptionState.value = it
        globalStates.nCommandData.mNotes = descriptionState.value
        return Unit
    }
}
