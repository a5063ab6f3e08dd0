/*
 * A singleton zero-argument function that does nothing, with one instance shared by all callers.
 */
package dev.ixtetec.commandsgenerator.ui

internal object CGAlertDialogNoOp : () -> Unit {
    override fun invoke() {}
}
