/*
 * A toggle handler that stores each checked value in the no-gravity state unchanged.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SummonNBTNoGravityChange(
    private val nNoGravity: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(
        checked: Boolean
    ) {
        nNoGravity.value = checked
    }
}
