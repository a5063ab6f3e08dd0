/*
 * Switch handler that sets the Boolean state, then copies that same value into the shared
 * nCommandData as mCreatedWithGenerator.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

internal class AddCommandUseGeneratorLambda(private val globalStates: GlobalStatesCG, private val useGeneratorState: MutableState<Boolean>): (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        useGeneratorState.value = value
        globalStates.nCommandData.mCreatedWithGenerator = useGeneratorState.value
    }
}
