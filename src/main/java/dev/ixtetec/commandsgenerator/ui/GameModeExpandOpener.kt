/*
 * A callable that sets the game mode expanded flag to true and never sets it back to false.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class GameModeExpandOpener(private val nGameModeExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        nGameModeExpanded.value = true
    }
}
