/*
 * Function object that takes a string and forwards it unchanged to setSummonNbtOwner on the held
 * state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class OwnerSetter(
    private val nOwnerState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        nOwnerState.setSummonNbtOwner(value)
    }
}
