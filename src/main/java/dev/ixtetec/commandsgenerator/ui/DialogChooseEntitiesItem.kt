/*
 * Draws one full-width, clickable text row for a mob name inside a lazy list. The click handler is
 * built from the mob, the passenger-NBT dialog setter and the shared chosen-mob state held by the
 * instance.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders one row of the entity list; clicking it hands the name to SummonCommandAction.
 */
class DialogChooseEntitiesItem(
    private val setShowPassengerNBTDialog: (Boolean) -> Unit,
    private val nChosenMob: MutableState<String>
) {
    /**
     * As an operator, invoke lets the owner call an instance like a function, as item(this, it).
     */
    @ExperimentalFoundationApi
    @Composable
    operator fun invoke(scope: LazyItemScope, mob: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(mob, setShowPassengerNBTDialog) {
                        SummonCommandAction(mob, setShowPassengerNBTDialog, nChosenMob)
                    }
                )
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = mob, style = MaterialTheme.typography.subtitle1)
            }
        }
    }
}
