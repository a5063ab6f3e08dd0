/*
 * Click handler bound to one tag; assigns a new list lacking that tag's first occurrence.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class RemoveTagClickAction(private val tag: String, private val nTagsArray: MutableState<List<String>>) : () -> Unit {
    override fun invoke() {
        nTagsArray.value = nTagsArray.value - tag
    }
}
