/*
 * Callback that copies the given checked value straight into the tame state flag.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class TameToggle(private val nIsTame: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
      nIsTame.value = checked
    }
}
