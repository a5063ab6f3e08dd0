/*
 * Four composables each keep local Compose state through remember and mutableStateOf, so each
 * value survives recomposition at its call site but resets when that composable leaves
 * composition. No state is shared between them.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.command.EditorCommand
import dev.ixtetec.commandsgenerator.command.EditorCommandStep

@Composable
fun DialogEditEnchantment() {
    // The text starts empty and is read and written through the by delegate, so each assignment
    // updates the State object and schedules recomposition.
    var enchantmentText by remember { mutableStateOf("") }
}

@Composable
fun AddCommandScreen() {
    var commandName by remember { mutableStateOf("") }
    var commandDescription by remember { mutableStateOf("") }
    var commandText by remember { mutableStateOf("") }
    var isChecked by remember { mutableStateOf(false) }
}

@Composable
fun CommandDataScreen() {
    // CommandsSources() is built only on first composition, because remember caches the lambda's
    // result.
    var commandsSources by remember { mutableStateOf(CommandsSources()) }
}

@Composable
fun GeneratorScreen() {
    Column {
        // This starts null, as selectedStep does, so any reader must handle having no selection.
        var selectedCommand by remember { mutableStateOf<EditorCommand?>(null) }
        var commandText by remember { mutableStateOf("") }
        // The list object itself is held in State, so adding items changes no State value and
        // triggers no recomposition; val also prevents replacing it.
        val commandParts by remember { mutableStateOf(arrayListOf<String>()) }
        var searchText by remember { mutableStateOf("") }
        var selectedStep by remember { mutableStateOf<EditorCommandStep?>(null) }
        var firstValue by remember { mutableStateOf("") }
        var secondValue by remember { mutableStateOf("") }
        // The variant lists start empty and change only when a new list is assigned.
        var firstVariants by remember { mutableStateOf<List<String>>(listOf()) }
        var thirdValue by remember { mutableStateOf("") }
        var secondVariants by remember { mutableStateOf<List<String>>(listOf()) }
        var fourthValue by remember { mutableStateOf("") }
        var fifthValue by remember { mutableStateOf("") }
    }
}
