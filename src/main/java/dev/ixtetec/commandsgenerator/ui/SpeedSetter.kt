/*
 * Function object that takes a string and forwards it, unparsed, to setSummonNbtSpeed on the held
 * state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SpeedSetter(
    private val nSpeedState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        nSpeedState.setSummonNbtSpeed(value)
    }
}
