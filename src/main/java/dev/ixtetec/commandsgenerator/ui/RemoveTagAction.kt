/*
 * Removes the tag's first occurrence by assigning a new list, then passes true to the add-tag
 * dialog setter.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class RemoveTagAction(
    private val setShowAddTagDialog: (Boolean) -> Unit,
    private val nTagsArray: MutableState<List<String>>
) : (String) -> Unit {
    override fun invoke(tag: String) {
        nTagsArray.value = nTagsArray.value - tag
        setShowAddTagDialog(true)
    }
}
