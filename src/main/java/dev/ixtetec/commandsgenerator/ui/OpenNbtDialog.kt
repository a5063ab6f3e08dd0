/*
 * Calls the item NBT dialog setter with true on every invocation and never with false.
 */
package dev.ixtetec.commandsgenerator.ui

internal class OpenNbtDialog(private val setShowItemNBTDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowItemNBTDialog(true)
    }
}
