/*
 * Builds an Effect from a dialog's level, duration and chosen effect index when confirmed, returns
 * it, then closes the dialog.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.data.Effect

internal class EffectConfirm(private val returnEffect: (Effect) -> Unit, private val setShowDialog: (Boolean) -> Unit, private val nLevelState: MutableState<String>, private val nDurationState: MutableState<String>, private val nChosenEffectIndexState: MutableState<Int>) :
    () ->
    Unit {
    override fun invoke() {
        // A level that fails to parse keeps 0, and a duration that fails to parse keeps
        // Int.MAX_VALUE; neither value is range-checked.
        var nLevel = 0
        try {
            nLevel = readLevel(nLevelState).toInt()
        } catch (e: Exception) {
            // Just Catch it
        }
        var nDuration = Int.MAX_VALUE
        try {
            nDuration = readDuration(nDurationState).toInt()
        } catch (e: Exception) {
            // Just Catch it
        }
        // The menu index starts at zero while the effect type is one more, so index 0 gives type
        // 1.
        val nEffectType = readChosenEffectIndex(nChosenEffectIndexState) + 1
        returnEffect(
            Effect(
                nEffectType,
                nLevel,
                nDuration
            )
        )
        setShowDialog(false)
    }
}
