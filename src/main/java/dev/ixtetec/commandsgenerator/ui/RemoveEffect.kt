/*
 * Callback that deletes its effect from the shared effects list.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.Effect

internal class RemoveEffect(
    val effect: Effect,
    val nEffectsArray: MutableState<List<Effect>>,
) : () -> Unit {
    override fun invoke() {
        // Minus builds a new list without the first equal element, and assigning it triggers
        // recomposition.
        nEffectsArray.value = nEffectsArray.value - effect
    }
}
