/*
 * Boolean change callback that forwards each new value, with nIsBaby, to setSummonNbtIsBaby.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class IsBabyChange(private val nIsBaby: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        setSummonNbtIsBaby(nIsBaby, checked)
    }
}
