/*
 * Function object that, when invoked, passes false to setCatTypeExpanded on the held state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class CatTypeMenuDismiss(
    private val nCatTypeExpandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        nCatTypeExpandedState.setCatTypeExpanded(false)
    }
}
