/*
 * Boolean change callback that forwards each new value, with nHasStung, to setSummonNbtHasStung.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class HasStungChange(private val nHasStung: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        setSummonNbtHasStung(nHasStung, checked)
    }
}
