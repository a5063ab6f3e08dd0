/*
 * Boolean change callback that forwards each new value, with nIsBabyMob, to setSummonNbtIsBabyMob.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class IsBabyMobChange(private val nIsBabyMob: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        setSummonNbtIsBabyMob(nIsBabyMob, checked)
    }
}
