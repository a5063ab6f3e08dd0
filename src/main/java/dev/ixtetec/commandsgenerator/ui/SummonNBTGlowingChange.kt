package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SummonNBTGlowingChange(
    private val nGlowing: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(
        checked: Boolean
    ) {
        // Mirrors the checkbox state into the glowing flag.
        nGlowing.value = checked
    }
}
