package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class NDistanceChangeHandler(
    private val nDistanceDelegate: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        // Stores the raw text as typed, with no trimming or number check.
        nDistanceDelegate.setDistance(it)
    }
}
