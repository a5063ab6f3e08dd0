/*
 * Wraps a fixed string so a collar menu entry can show it as plain Compose text.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class CollarColorItemLabel(private val text: String) {
    @Composable
    operator fun invoke() {
      Text(
          text = text
      )
    }
}
