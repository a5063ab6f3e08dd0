package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

/**
 * Stores the picked item name into the shared chosen-item state.
 */
internal class ChosenItemSetter(private val nChosenItemDelegate: MutableState<String>) :
    (String) ->
    Unit {
    override fun invoke(it: String) {
        writeChosenItem(nChosenItemDelegate, it)
    }
}
