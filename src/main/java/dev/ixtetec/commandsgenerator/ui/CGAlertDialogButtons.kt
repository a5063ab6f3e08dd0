/*
 * Emits the optional dismiss button and then the confirm button, so dismiss comes before confirm
 * in the button row.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.Composable

internal class CGAlertDialogButtons(
    private val dismissButton: (@Composable() () -> Unit)?,
    private val confirmButton: @Composable() () -> Unit,

    ) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        dismissButton?.invoke()

        confirmButton()
    }
}
