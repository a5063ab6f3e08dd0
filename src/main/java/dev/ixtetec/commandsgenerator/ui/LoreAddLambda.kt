/*
 * Callback that appends a lore line to the list in Compose state, keeping earlier lines in order.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.TextInMinecraft

internal class LoreAddLambda(private val nLoreArray: MutableState<List<TextInMinecraft>>) :
    (TextInMinecraft) -> Unit {
    override fun invoke(lore: TextInMinecraft) {
        nLoreArray.value = nLoreArray.value + lore
    }

}
