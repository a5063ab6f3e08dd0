/*
 * A callable that always passes true to the choose item dialog setter.
 */
package dev.ixtetec.commandsgenerator.ui

internal class OpenChooseItemDialog(private val setChooseItemDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setChooseItemDialog(true)
    }
}
