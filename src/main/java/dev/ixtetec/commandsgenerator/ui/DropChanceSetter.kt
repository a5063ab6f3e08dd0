/*
 * Writes each text edit straight into the drop chance state as a raw String, with no parsing or
 * checks.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DropChanceSetter(private val nDropChance: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        nDropChance.value = text
    }
}
