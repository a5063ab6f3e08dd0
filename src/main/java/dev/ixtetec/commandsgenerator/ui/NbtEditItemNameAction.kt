/*
 * Callback whose only job is to switch item-name editing on by passing true to its setter.
 */
package dev.ixtetec.commandsgenerator.ui

class NbtEditItemNameAction(
    private val setEditItemName: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setEditItemName(true)
    }
}
