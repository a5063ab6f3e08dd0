/*
 * Text-change callback that copies each new string into nDisplayName as is, with no trimming or
 * validation.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class EditMinecraftTextNameChange(
    private val nDisplayName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        nDisplayName.value = text
    }
}
