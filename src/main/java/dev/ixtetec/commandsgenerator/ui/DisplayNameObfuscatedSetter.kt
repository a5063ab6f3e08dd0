/*
 * Boolean callback, for example a checkbox change, that writes the checked value directly into the
 * held display-name state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DisplayNameObfuscatedSetter(
    private val nDisplayNameObfuscated: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nDisplayNameObfuscated.value = checked
    }
}
