/*
 * Shows the localized hint whose string resource id is held by the current step, and it redraws
 * whenever currentStepData changes.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import dev.ixtetec.commandsgenerator.command.EditorCommandStep

@Composable
fun StepHintText(currentStepData: MutableState<EditorCommandStep>) {
    Text(stringResource(currentStepData.value.mStringResHint))
}
