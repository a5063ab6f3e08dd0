/*
 * Boolean callback, for example a checkbox change, that copies the checked value straight into the
 * bold-flag state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DisplayNameBoldSetter(
    private val nDisplayNameBold: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nDisplayNameBold.value = checked
    }
}
