/*
 * A text-change handler that copies each new value into the custom name state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SummonNBTCustomNameChange(
    private val nCustomName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        nCustomName.value = text
    }
}
