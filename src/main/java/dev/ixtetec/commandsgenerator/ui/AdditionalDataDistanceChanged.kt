/*
 * Passes each new text to setDistance on the shared distance state, as typed, with no checks.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class AdditionalDataDistanceChanged(
    private val nDistanceState: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(text: String) {
        nDistanceState.setDistance(text)
    }
}
