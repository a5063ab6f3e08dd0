/*
 * Text-change callback that stores each typed value in nHexColor unchanged. The # prefix is added
 * only on confirm.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class EditMinecraftTextHexChange(
    private val nHexColor: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        nHexColor.value = text
    }
}
