package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SummonNBTSilentChange(
    private val nSilent: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(
        checked: Boolean
    ) {
        // Mirrors the checkbox state into the silent flag.
        nSilent.value = checked
    }
}
