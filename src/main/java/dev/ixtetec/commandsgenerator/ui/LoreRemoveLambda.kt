/*
 * Removes a lore line from state, then passes true to the flag setter.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

internal class LoreRemoveLambda(
    private val setAddLoreItemName: (Boolean) -> Unit,
    private val nLoreArray: MutableState<List<TextInMinecraft>>
) : (TextInMinecraft) -> Unit {
    override fun invoke(lore: TextInMinecraft) {
        // Only the first equal line is removed, and a line that is not present leaves the list
        // unchanged.
        nLoreArray.value = nLoreArray.value - lore
        setAddLoreItemName(true)
    }

}
