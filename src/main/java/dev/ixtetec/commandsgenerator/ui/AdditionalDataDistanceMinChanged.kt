/*
 * Change handler that stores each new text as the minimum distance state, read when confirming.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class AdditionalDataDistanceMinChanged(
  val nDistanceMinState: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(text: String) {
    nDistanceMinState.value = text
  }
}
