/*
 * Stores each edited level text in the state exactly as typed, with no parsing or validation.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

internal class DialogEditEnchantmentLevelChangeLambda(private val levelState: MutableState<String>): (String) -> Unit {
    override operator fun invoke(text: String) {
        levelState.value = text
    }
}
