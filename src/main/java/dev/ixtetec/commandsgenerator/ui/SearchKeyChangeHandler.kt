/*
 * A callback that writes each new search text into the given mutable state, so composables that
 * read it recompose.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

class SearchKeyChangeHandler(private val searchKeyState: MutableState<String>): (String) -> Unit {
    override fun invoke(text: String) {
        searchKeyState.value = text
    }
}
