/*
 * Function object that, when invoked, passes true to setCollarExpanded on the held state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class CollarExpandOpener(
    private val nCollarExpandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        nCollarExpandedState.setCollarExpanded(true)
    }
}
