/*
 * Callback that copies the skull owner text it receives into Compose state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SkullOwnerTextLambda(
    private val nSkullOwnerText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        nSkullOwnerText.value = text
    }
}
