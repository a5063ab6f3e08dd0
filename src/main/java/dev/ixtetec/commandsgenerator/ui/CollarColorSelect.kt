/*
 * Click handler for one menu entry: stores its fixed index as the chosen collar colour, then
 * closes the dropdown.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class CollarColorSelect(private val index: Int, private val nCollarColor: MutableState<Int>, private val nCollarExpanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
      nCollarColor.value = index
      nCollarExpanded.value = false
    }
}
