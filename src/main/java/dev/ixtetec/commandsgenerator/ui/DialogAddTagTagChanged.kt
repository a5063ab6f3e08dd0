/*
 * Text-field change callback that writes each new value into the tag state, replacing the previous
 * text.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class DialogAddTagTagChanged(private val tagState: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        tagState.value = text
    }
}
