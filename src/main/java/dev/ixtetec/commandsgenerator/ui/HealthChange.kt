/*
 * Text change callback that passes each new String, unparsed, with nHealth to setSummonNbtHealth.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class HealthChange(private val nHealth: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        setSummonNbtHealth(nHealth, text)
    }
}
