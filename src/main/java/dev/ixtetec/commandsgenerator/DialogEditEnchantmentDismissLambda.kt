/*
 * Dismiss handler that hides the dialog by calling setShowDialog(false).
 */
package dev.ixtetec.commandsgenerator

internal class DialogEditEnchantmentDismissLambda(private val setShowDialog: (Boolean) -> Unit): () -> Unit {
    override operator fun invoke() {
        setShowDialog(false)
    }
}
