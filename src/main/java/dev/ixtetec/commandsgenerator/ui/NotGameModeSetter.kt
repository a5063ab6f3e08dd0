/*
 * Copies each checked value it receives into the nNotGameMode state, so the state follows every
 * toggle.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class NotGameModeSetter(private val nNotGameMode: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nNotGameMode.value = checked
    }
}
