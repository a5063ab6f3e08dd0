/*
 * Returns a callback that stores each string it receives in target, replacing the previous value.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun GeneratorTargetSetter(target: MutableState<String>): (String) -> Unit {
    return { value: String ->
        target.value = value
    }
}
