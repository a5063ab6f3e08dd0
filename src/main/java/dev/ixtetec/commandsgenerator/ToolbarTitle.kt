/*
 * Shows the toolbar title text held in the shared global state.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun ToolbarTitle(globalStates: GlobalStatesCG) {
    Text(globalStates.nToolbarTitle)
}
