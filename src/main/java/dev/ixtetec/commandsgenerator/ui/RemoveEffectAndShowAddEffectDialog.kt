/*
 * Effect callback that removes the passed effect from the shared list and then opens the
 * add-effect dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.Effect

internal class RemoveEffectAndShowAddEffectDialog(
    private val setShowAddEffectDialog: (Boolean) -> Unit,
    private val nEffectsArray: MutableState<List<Effect>>,
) : (Effect) -> Unit {
    override fun invoke(effect: Effect) {
        // Only the first element equal to the effect is dropped, in a new list.
        nEffectsArray.value = nEffectsArray.value - effect
        setShowAddEffectDialog(true)
    }
}
