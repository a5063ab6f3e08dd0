/*
 * Forwards each checked value, together with the shared nExceptThisType state, to
 * setExceptThisType.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class DialogChooseSelectorTypeExceptToggle(private val nExceptThisType: MutableState<Boolean>) {
    operator fun invoke(checked: Boolean) = setExceptThisType(nExceptThisType, checked)
}
