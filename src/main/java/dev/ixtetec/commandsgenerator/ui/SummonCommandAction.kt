/*
 * Click action that first stores "/summon <mob>" in nChosenMob, and only then calls
 * setShowPassengerNBTDialog(true).
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class SummonCommandAction(
    private val mob: String,
    private val setShowPassengerNBTDialog: (Boolean) -> Unit,
    private val nChosenMob: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        nChosenMob.value = "/summon $mob"
        setShowPassengerNBTDialog(true)
    }
}
