/*
 * Binds a drop-down entry's index and text to a click callback, exposed as a no-argument function.
 */
package dev.ixtetec.commandsgenerator.ui

internal class TextDropDownItemClick(
    private val onClickItem: (Int, String) -> Unit,
    private val index: Int,
    private val text: String
) : () -> Unit {
    fun onClick() {
        onClickItem(index, text)
    }

    override fun invoke() = onClick()
}
