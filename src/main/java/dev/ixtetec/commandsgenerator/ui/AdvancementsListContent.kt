/*
 * Adds advancement rows to a lazy list: invoke adds one item for each string in nTextAdvancements,
 * shown as a full-width, padded, clickable box with the text in subtitle1 style. Each click goes
 * to a DialogChooseAdvancementsSummonNbtClick built only from the two dialog setters. It never
 * receives the row's text, so every row reacts to a click in the same way.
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fills a lazy list with one row per advancement; the list's content calls it with its scope.
 */
class AdvancementsListContent(
    private val nTextAdvancements: ArrayList<String>,
    private val setShowSummonNBTDialog: (Boolean) -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
) {

    operator fun invoke(scope: LazyListScope) {
        // No key is passed, so items are keyed by position, and a string that appears twice still
        // gets two rows.
        scope.items(nTextAdvancements) { text ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = remember(setShowSummonNBTDialog, setShowDialog) {
                            // remember, keyed on both setters, keeps one handler across
                            // recompositions and builds a new one only when either setter changes.
                            DialogChooseAdvancementsSummonNbtClick(
                                setShowSummonNBTDialog,
                                setShowDialog,
                            )
                        },
                    )
                    .padding(8.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
            }
        }
    }

}
