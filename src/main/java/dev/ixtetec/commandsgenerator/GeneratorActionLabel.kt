/*
 * Picks the generator's submit label: "Skip" when the input is empty on an optional step, which
 * GeneratorSubmitAction treats as ending the command; otherwise "OK".
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.command.EditorCommandStep

@Composable
fun RowScope.GeneratorActionLabel(
    target: MutableState<String>,
    currentStepData: MutableState<EditorCommandStep>
) {
    if (target.value.isEmpty() && currentStepData.value.mIsOptional) {
        Text("Skip")
    } else {
        Text("OK")
    }
}
