/*
 * Callback that copies the given checked value straight into the saddle state flag.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SaddleToggle(private val nHasSaddle: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
      nHasSaddle.value = checked
    }
}
