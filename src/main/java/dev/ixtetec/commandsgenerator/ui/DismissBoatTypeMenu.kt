/*
 * A callable that passes false to setBoatTypeExpanded on the state it holds, usable as a
 * no-argument callback.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DismissBoatTypeMenu(private val boatTypeExpandedState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        boatTypeExpandedState.setBoatTypeExpanded(false)
    }
}
