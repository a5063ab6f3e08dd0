/*
 * Supplies lazy-list content as a function object. Invoking it with a LazyListScope adds one row
 * per selector type string. Clicking a row runs a DialogChooseSelectorTypeOption built from the
 * constructor arguments and that row's string. The class keeps no state of its own and only passes
 * the shared nExceptThisType through.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Builds the rows of a lazy list, one clickable entry per string in nTypes; each row is
 * followed by a divider.
 */
internal class ChooseSelectorTypeList(
    private val nTypes: ArrayList<String>,
    private val returnId: (String) -> Unit,
    private val pOnlyNotList: Boolean,
    private val setShowDialog: (Boolean) -> Unit,
    private val nExceptThisType: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty nTypes adds no rows. No key lambda is given, so rows are identified by their
        // position in the list.
        scope.items(nTypes) { item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(returnId, pOnlyNotList, item, setShowDialog) {
                            // remember caches the click handler per row and rebuilds it only when
                            // returnId, pOnlyNotList, item or setShowDialog change.
                            // nExceptThisType is not a key, so the cached handler keeps the state
                            // object it was first built with.
                            DialogChooseSelectorTypeOption(returnId, pOnlyNotList, item, setShowDialog, nExceptThisType)::invoke
                        }
                    )
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
            // The divider is emitted inside the item block, so one also follows the last row.
            Divider()
        }
    }
}
