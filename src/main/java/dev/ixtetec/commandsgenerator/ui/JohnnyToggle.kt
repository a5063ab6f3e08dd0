/*
 * Callback that copies the given checked value straight into the nJohnny state flag.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class JohnnyToggle(private val nJohnny: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
      nJohnny.value = checked
    }
}
