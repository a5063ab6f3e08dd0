/*
 * Dismiss handler for the choose-advancements dialog that does nothing, so a dismiss request alone
 * never changes the dialog's visibility.
 */
package dev.ixtetec.commandsgenerator.ui

internal class DialogChooseAdvancementsDismissClick : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
