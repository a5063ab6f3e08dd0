/*
 * A toggle handler that stores each checked value in the invulnerable state unchanged.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SummonNBTInvulnerableChange(
    private val nIsInvulnerable: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(
        checked: Boolean
    ) {
        nIsInvulnerable.value = checked
    }
}
