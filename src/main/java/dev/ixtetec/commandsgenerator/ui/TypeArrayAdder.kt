/*
 * Appends a type to the list state only when it is absent, so adding b to [a] gives [a, b], while
 * adding a again changes nothing.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class TypeArrayAdder(private val nTypeArray: MutableState<List<String>>) : (String) -> Unit {
    override fun invoke(type: String) {
        if (!nTypeArray.value.contains(type)) {
            // Assigns a new list rather than changing the old one, so the state receives a
            // different value and reports the change.
            nTypeArray.value = nTypeArray.value + type
        }
    }
}
