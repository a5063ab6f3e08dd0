/*
 * Appends an effect to the state-held list and keeps duplicates; plus builds a fresh list, which
 * is then assigned back.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.Effect

internal class EffectAdder(private val nEffectsArray: MutableState<List<Effect>>): (Effect) -> Unit {
    override fun invoke(pEffect: Effect) {
      nEffectsArray.value = nEffectsArray.value + pEffect
    }
}
