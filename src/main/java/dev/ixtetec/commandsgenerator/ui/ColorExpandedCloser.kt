/*
 * Callable that hides the colour menu by setting the shared expanded flag to false.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class ColorExpandedCloser(
    private val nColorExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        nColorExpanded.value = false
    }
}
