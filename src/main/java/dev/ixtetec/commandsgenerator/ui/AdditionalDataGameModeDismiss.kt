/*
 * Dismiss handler that collapses the game mode dropdown by clearing its expanded state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class AdditionalDataGameModeDismiss(
  val nGameModeExpandedState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    nGameModeExpandedState.value = false
  }
}
