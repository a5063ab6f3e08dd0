/*
 * Holds a drop-down entry's text and draws it as a plain Text when invoked.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class TextDropDownItemText(
    private val text: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = text
        )
    }
}
