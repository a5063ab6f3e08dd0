/*
 * Renders one radio option per sort label into a lazy list. When a label is picked, it stores that
 * label's index in the shared selection state, passes the index to preferencesTool under a key
 * chosen by the screen name, and writes it into the matching filter field on the view model. Only
 * the three listed screen names trigger this extra work; any other name only changes the
 * selection.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.ixtetec.commandsgenerator.CGViewModel
import dev.ixtetec.unli.preferencesTool

class DialogSortItems(
    private val nFilterItems: List<String>,
    private val selectedOption: MutableState<Int>,
    private val nCurrentScreen: String,
    private val pCGViewModel: CGViewModel
) {
    operator fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(nFilterItems) { _, pData ->
            Spacer(modifier = Modifier.height(8.dp))

            RadioButton(
                pData,
                nFilterItems[selectedOption.value]
            ) { selectedValue ->
                selectedOption.value = nFilterItems.indexOf(selectedValue)

                when (nCurrentScreen) {
                    "favorite_list" -> {
                        pCGViewModel.mFavoriteFilter = selectedOption.value
                        preferencesTool.edit("favorite_sort", selectedOption.value)
                        pCGViewModel.getFavoriteCommands()
                    }

                    "user_list" -> {
                        pCGViewModel.mUserFilter = selectedOption.value
                        preferencesTool.edit("user_sort", selectedOption.value)
                        pCGViewModel.getCommands()
                    }

                    "global_list" -> {
                        pCGViewModel.mGlobalFilter = selectedOption.value
                        preferencesTool.edit("global_sort", selectedOption.value)
                        // Unlike the other two branches, this one calls no loader; it resets the
                        // paging cursor to null and empties the stored global list.
                        pCGViewModel.mLastVisible = null
                        pCGViewModel.mCommandsGlobalList = emptyList()
                    }
                }
            }
        }
    }
}
