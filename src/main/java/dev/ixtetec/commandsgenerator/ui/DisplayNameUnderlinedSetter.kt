/*
 * Boolean callback, for example a checkbox change, that copies the checked value straight into the
 * underlined-flag state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DisplayNameUnderlinedSetter(
    private val nDisplayNameUnderlined: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nDisplayNameUnderlined.value = checked
    }
}
