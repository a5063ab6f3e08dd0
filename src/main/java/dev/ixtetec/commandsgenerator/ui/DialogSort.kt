/*
 * Lists the sort options for the list screen named by pGlobalStatesCG.nCurrentScreen, each in both
 * directions. Favorites sort by name, creation date or like date, the global list by name or share
 * date, and any other screen by name or creation date. The selection starts from the matching view
 * model filter. DialogSortItems renders the options and gets that selection and the view model.
 * The lone button is wired to DialogSortDismiss.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.ixtetec.commandsgenerator.CGViewModel
import dev.ixtetec.commandsgenerator.GlobalStatesCG
import dev.ixtetec.commandsgenerator.R

/**
 * Sort options of the list shown now; the option labels are string resource names. Their order
 * is the order of the view model's filter values for that list.
 */
@Composable
fun DialogSort(
    openSortDialog: Boolean,
    closeDialog: (Boolean) -> Unit,
    pGlobalStatesCG: GlobalStatesCG,
    pCGViewModel: CGViewModel
) {
    if (openSortDialog) {
        val nCurrentScreen = pGlobalStatesCG.nCurrentScreen
        val nFilterItems = when (nCurrentScreen) {
            "favorite_list" -> listOf(
                "sort_name", "sort_name_descending", "sort_create_date", "sort_create_date_descending",
                "sort_like_date", "sort_like_date_descending"
            )
            "global_list" -> listOf("sort_name", "sort_name_descending", "sort_share_date", "sort_share_date_descending")
            else -> listOf("sort_name", "sort_name_descending", "sort_create_date", "sort_create_date_descending")
        }
        // Keyed on the screen, so if the screen changes while the dialog is open, the selection is
        // reloaded from that list's filter instead of carrying over.
        val selectedOption = remember(nCurrentScreen) {
            mutableStateOf(
                when (nCurrentScreen) {
                    "favorite_list" -> pCGViewModel.mFavoriteFilter
                    "global_list" -> pCGViewModel.mGlobalFilter
                    else -> pCGViewModel.mUserFilter
                }
            )
        }

        CGAlertDialog(
            pTitle = R.string.sort,
            pContent = {
                LazyColumn { DialogSortItems(nFilterItems, selectedOption, nCurrentScreen, pCGViewModel)(this) }
            },
            confirmButton = {
                Button(onClick = DialogSortDismiss(closeDialog)) { with(DialogSortConfirmLabel) { invoke() } }
            }
        )
    }
}
