/*
 * Callable that closes the pick-up-loot dropdown by clearing its shared expanded flag.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class CollapsePickUpLootMenu(
    private val nCanPickUpLootExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        nCanPickUpLootExpanded.value = false
    }
}
