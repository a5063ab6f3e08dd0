/*
 * Adds one lazy-list entry per name in nDataToChoose, each drawn by a row renderer holding the
 * shared dialog setter and chosen-mob state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class DialogChooseEntitiesItems(
    private val nDataToChoose: ArrayList<String>,
    private val setShowPassengerNBTDialog: (Boolean) -> Unit,
    private val nChosenMob: MutableState<String>
) {
    @ExperimentalFoundationApi
    operator fun invoke(scope: LazyListScope) {
        // A single renderer is made per call and reused for every entry; an empty list adds no
        // rows.
        val item = DialogChooseEntitiesItem(setShowPassengerNBTDialog, nChosenMob)
        scope.items(
            items = nDataToChoose,
            itemContent = { item(this, it) }
        )
    }
}
