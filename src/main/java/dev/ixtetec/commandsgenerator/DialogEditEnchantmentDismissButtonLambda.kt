/*
 * Returns a RowScope composable slot that shows the literal text Dismiss; each call builds a new
 * slot.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object DialogEditEnchantmentDismissButtonLambda {
    @Composable
    operator fun invoke(): @Composable RowScope.() -> Unit {
        return { Text(text = "Dismiss") }
    }
}
