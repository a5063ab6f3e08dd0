/*
 * Click action that drops this type from the shared list and then calls setAddTypeName with true.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class RemoveTypeAndSetNameLambda(
    private val text: String,
    private val setAddTypeName: (Boolean) -> Unit,
    private val nTypeArrayState: MutableState<List<String>>
) : () -> Unit {
    override operator fun invoke() {
        // Kotlin's list minus removes only the first equal entry and returns a new list.
        nTypeArrayState.setTypeArray(
            nTypeArrayState.getTypeArray() - text
        )
        setAddTypeName(true)
    }
}
