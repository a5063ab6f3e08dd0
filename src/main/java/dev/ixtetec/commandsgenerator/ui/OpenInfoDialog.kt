/*
 * Calls the info dialog setter with true on every invocation and never with false.
 */
package dev.ixtetec.commandsgenerator.ui

internal class OpenInfoDialog(private val setShowInfoDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowInfoDialog(true)
    }
}
