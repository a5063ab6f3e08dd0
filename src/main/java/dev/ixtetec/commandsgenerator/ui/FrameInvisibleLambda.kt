/*
 * Callback that writes the invisible flag it receives into Compose state, overwriting the earlier
 * value.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class FrameInvisibleLambda(
    private val nFrameInvisible: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(invisible: Boolean) {
        nFrameInvisible.value = invisible
    }
}
