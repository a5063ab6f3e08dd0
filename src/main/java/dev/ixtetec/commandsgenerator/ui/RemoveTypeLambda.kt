/*
 * Delete action that writes back a new type list with this row's text removed.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class RemoveTypeLambda(
    private val text: String,
    private val nTypeArrayState: MutableState<List<String>>
) : () -> Unit {
    override operator fun invoke() {
        // Minus removes only the first equal entry, so one click removes one copy of a duplicate.
        nTypeArrayState.setTypeArray(
            nTypeArrayState.getTypeArray() - text
        )
    }
}
