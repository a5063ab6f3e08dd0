/*
 * Wraps a per-item click callback into a no-argument function bound to one item.
 */
package dev.ixtetec.commandsgenerator.ui

internal class AddListItemOnClick(
    private val onClickItem:(Any?) -> Unit,
    private val item: Any?
) : () -> Unit {
    fun onClick() {
        onClickItem(item)
    }

    override fun invoke() = onClick()
}
