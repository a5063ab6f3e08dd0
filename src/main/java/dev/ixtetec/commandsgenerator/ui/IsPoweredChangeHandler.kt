/*
 * A callback that forwards each checked flag unchanged to setSummonNbtIsPowered on the boolean
 * state it holds.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class IsPoweredChangeHandler(private val isPoweredState: MutableState<Boolean>) :
    (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) = isPoweredState.setSummonNbtIsPowered(isChecked)
}
