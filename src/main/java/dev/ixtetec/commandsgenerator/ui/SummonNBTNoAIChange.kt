/*
 * A toggle handler that writes each new checked value into the nNoAI state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SummonNBTNoAIChange(
    private val nNoAI: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(
        checked: Boolean
    ) {
        nNoAI.value = checked
    }
}
