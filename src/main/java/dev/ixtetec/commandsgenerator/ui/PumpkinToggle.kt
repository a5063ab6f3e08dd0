/*
 * Callback that copies the given checked value straight into the pumpkin state flag.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class PumpkinToggle(private val nWithPumpkin: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
      nWithPumpkin.value = checked
    }
}
