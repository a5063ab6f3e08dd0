/*
 * A callback that forwards each text value unchanged to setSummonNbtSize on the string state it
 * holds.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class SizeChangeHandler(private val sizeState: MutableState<String>) :
    (String) -> Unit {

    override fun invoke(text: String) = sizeState.setSummonNbtSize(text)
}
