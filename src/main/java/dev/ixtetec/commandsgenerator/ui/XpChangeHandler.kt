/*
 * A callback that forwards each text value unchanged to setSummonNbtXp on the string state it
 * holds.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class XpChangeHandler(private val xpState: MutableState<String>) :
    (String) -> Unit {

    override fun invoke(text: String) = xpState.setSummonNbtXp(text)
}
