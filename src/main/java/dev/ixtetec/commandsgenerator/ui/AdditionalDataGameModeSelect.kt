/*
 * Click action that stores its fixed item index as the selected game mode.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class AdditionalDataGameModeSelect(
  val index: Int,
  val nGameModeSelectedState: MutableState<Int>,
) : () -> Unit {
  override fun invoke() {
    nGameModeSelectedState.value = index
  }
}
