/*
 * Wraps a Boolean setter as a no-argument callback that always passes true.
 */
package dev.ixtetec.commandsgenerator.ui

internal class AddLoreItemNameLambda(private val setAddLoreItemName: (Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        setAddLoreItemName(true)
    }
}
