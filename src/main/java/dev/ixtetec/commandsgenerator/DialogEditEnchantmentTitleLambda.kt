/*
 * Composable that shows the hard-coded title text DialogEditEnchantment as plain Text.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object DialogEditEnchantmentTitleLambda {
    @Composable
    operator fun invoke() {
        Text(text = "DialogEditEnchantment")
    }
}
