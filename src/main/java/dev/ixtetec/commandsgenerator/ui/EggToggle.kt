/*
 * Callback that copies the given checked value straight into the egg state flag.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class EggToggle(private val nHasEgg: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
      nHasEgg.value = checked
    }
}
