/*
 * Adapts a button callback to a no-argument function; invoking it calls onClickButton.
 */
package dev.ixtetec.commandsgenerator.ui

internal class AddListWithAddButtonOnClick(
    private val onClickButton: () -> Unit
) : () -> Unit {
    fun onClick() {
        onClickButton()
    }

    override fun invoke() = onClick()
}
