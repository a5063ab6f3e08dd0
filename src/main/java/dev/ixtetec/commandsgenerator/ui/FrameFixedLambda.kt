/*
 * Callback that writes the fixed flag it receives into Compose state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class FrameFixedLambda(
    private val nFrameFixed: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(fixed: Boolean) {
        nFrameFixed.value = fixed
    }
}
