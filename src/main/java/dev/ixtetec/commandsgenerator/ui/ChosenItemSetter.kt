/*
 * Function object that stores a picked item name into the given state through writeChosenItem.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class ChosenItemSetter(private val nChosenItemState: MutableState<String>) :
    (String) ->
    Unit {
    override fun invoke(item: String) {
        writeChosenItem(nChosenItemState, item)
    }
}
