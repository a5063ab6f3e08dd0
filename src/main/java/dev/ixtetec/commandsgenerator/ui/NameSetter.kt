/*
 * Writes each text edit straight into the name state, with no trimming or checks.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class NameSetter(private val nName: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        nName.value = text
    }
}
