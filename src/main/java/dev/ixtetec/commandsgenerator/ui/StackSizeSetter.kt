/*
 * Writes each text edit straight into the stack size state as a raw String, with no parsing or
 * checks.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class StackSizeSetter(private val nStackSize: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        nStackSize.value = text
    }
}
