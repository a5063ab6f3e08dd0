/*
 * Builds row content that shows the given string as plain text.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

fun AdditionalDataItemText(s: String): @Composable RowScope.() -> Unit = {
  Text(s)
}
