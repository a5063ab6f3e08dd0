/*
 * A toggle handler that writes each new checked value into the glowing state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SummonNBTGlowingChange(
    private val nGlowing: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(
        checked: Boolean
    ) {
        nGlowing.value = checked
    }
}
