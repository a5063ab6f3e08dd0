/*
 * Routes an item into one of six equipment states chosen by slot name; matching is exact and
 * case-sensitive.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.DropItem

internal class EquipmentSetter(private val nMainHandItem: MutableState<DropItem>, private val nSecondHandItem: MutableState<DropItem>, private val nHeadItem: MutableState<DropItem>, private val nBodyItem: MutableState<DropItem>, private val nLeggingsItem: MutableState<DropItem>, private val nBootsItem: MutableState<DropItem>): (String, DropItem) -> Unit {
    override fun invoke(pSlot: String, pDropItem: DropItem) {
      // A slot string outside the six listed matches no branch, so the call changes nothing; for
      // example "Head" or "offhand" is ignored.
      when (pSlot) {
        "head" -> nHeadItem.value =
            pDropItem

        "body" -> nBodyItem.value =
            pDropItem

        "leggings" -> nLeggingsItem.value =
            pDropItem

        "boots" -> nBootsItem.value =
            pDropItem

        "main_hand" -> nMainHandItem.value =
            pDropItem

        "second_hand" -> nSecondHandItem.value =
            pDropItem

      }
    }
}
