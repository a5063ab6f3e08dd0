/*
 * Boolean change callback that forwards each new value, with nCanBreakDoors, to
 * setSummonNbtCanBreakDoors.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class CanBreakDoorsChange(private val nCanBreakDoors: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        setSummonNbtCanBreakDoors(nCanBreakDoors, checked)
    }
}
