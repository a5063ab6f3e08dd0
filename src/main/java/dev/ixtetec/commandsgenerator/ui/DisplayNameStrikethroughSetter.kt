/*
 * Boolean callback that copies the checked value straight into the strikethrough state, which
 * recomposes any composables that read it.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DisplayNameStrikethroughSetter(
    private val nDisplayNameStrikethrough: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nDisplayNameStrikethrough.value = checked
    }
}
