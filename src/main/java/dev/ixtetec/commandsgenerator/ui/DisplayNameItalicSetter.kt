/*
 * Boolean callback that copies the checked value straight into the nDisplayNameItaly state, which
 * recomposes its readers.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DisplayNameItalicSetter(
    private val nDisplayNameItaly: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nDisplayNameItaly.value = checked
    }
}
