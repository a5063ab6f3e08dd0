/*
 * Composables that render parts of the UI inside KBTheme using sample inputs.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import dev.ixtetec.commandsgenerator.command.CommandData

@Composable
fun DefaultPreview() {
    KBTheme {
        rememberNavController()
    }
}

@Composable
fun CommandItemPrev() {
    KBTheme {
        // Sample input: null and a default-constructed CommandData.
        CommandItem(null, CommandData())
    }
}
