/*
 * Callback that stores the given drop item into shared Compose state, replacing the previous
 * value.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.DropItem

internal class DropItemSlotLambda(private val nFrameItemDropItem: MutableState<DropItem>) :
    (String, DropItem) -> Unit {
    override fun invoke(pSlot: String, pDropItem: DropItem) {
        nFrameItemDropItem.value = pDropItem
    }

}
