/*
 * A toggle handler that writes each new checked value into the silent state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SummonNBTSilentChange(
    private val nSilent: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(
        checked: Boolean
    ) {
        nSilent.value = checked
    }
}
