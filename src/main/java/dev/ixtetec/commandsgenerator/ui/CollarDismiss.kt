/*
 * Closes the collar dropdown by setting its expanded flag to false, whatever its current state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class CollarDismiss(private val nCollarExpanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
      nCollarExpanded.value = false
    }
}
