package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

/**
 * Writes the given flag straight into the state; no other logic.
 */
internal class NotNameSetter(private val nName: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        nName.value = it
    }
}
