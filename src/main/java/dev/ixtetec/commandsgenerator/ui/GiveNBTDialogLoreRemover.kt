/*
 * A click handler that deletes one lore entry from the shared list state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

internal class GiveNBTDialogLoreRemover(
    private val lore: TextInMinecraft,
    private val nLoreArray: MutableState<List<TextInMinecraft>>
) : () -> Unit {
    override fun invoke() {
        // Minus removes only the first entry equal to lore, so any duplicates stay in the list.
        nLoreArray.value = nLoreArray.value - lore
    }
}
