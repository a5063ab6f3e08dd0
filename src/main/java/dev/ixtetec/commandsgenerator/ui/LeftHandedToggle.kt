/*
 * Checked-change callback that copies the new switch value straight into the left-handed state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class LeftHandedToggle(
    private val nLeftHanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nLeftHanded.value = checked
    }
}
