/*
 * Shows a fixed prompt telling the user to enter and choose a command.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun EnterCommandHint() {
    Text("Enter and choose command!")
}
