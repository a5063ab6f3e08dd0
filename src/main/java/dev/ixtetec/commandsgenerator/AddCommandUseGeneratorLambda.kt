package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.MutableState

/**
 * Keeps the toggle state and the shared command data's generator flag equal after every change.
 */
internal class AddCommandUseGeneratorLambda(private val globalStates: GlobalStatesCG, private val useGeneratorState: MutableState<Boolean>): Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean): Unit {
        useGeneratorState.value = value
        globalStates.nCommandData.mCreatedWithGenerator = useGeneratorState.value
        return Unit
    }
}
