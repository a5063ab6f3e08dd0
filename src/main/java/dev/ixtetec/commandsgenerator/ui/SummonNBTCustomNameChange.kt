package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SummonNBTCustomNameChange(
    private val nCustomName: MutableState<String>
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    /**
     * Stores the text field value unchanged, including an empty string.
     */
    override fun invoke(it: String) {
        nCustomName.value = it
    }
}
