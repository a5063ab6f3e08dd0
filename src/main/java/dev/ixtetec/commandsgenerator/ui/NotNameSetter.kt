/*
 * Copies each checked value it receives into the nNotName state on every toggle.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class NotNameSetter(private val nNotName: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nNotName.value = checked
    }
}
