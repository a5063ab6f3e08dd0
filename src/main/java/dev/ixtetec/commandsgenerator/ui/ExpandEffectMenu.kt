/*
 * Callable that opens the effect dropdown by setting its expanded state to true.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class ExpandEffectMenu(private val nChosenEffectExpandedState: MutableState<Boolean>) :
    () ->
    Unit {
    override fun invoke() {
        nChosenEffectExpandedState.value = true
    }
}
