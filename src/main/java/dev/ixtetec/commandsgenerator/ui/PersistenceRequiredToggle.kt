/*
 * Checked-change callback that stores the new switch value in the persistence-required state,
 * which recomposes its readers.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState

internal class PersistenceRequiredToggle(
    private val nPersistenceRequired: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        nPersistenceRequired.value = checked
    }
}
