/*
 * Chooses which toolbar action buttons to show from flags in the shared state: favorite and delete
 * together, apply, and sort. Each button gets a handler object built with the state, view model or
 * navigation controller it needs.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

class MainScreenRowActions(
    private val globalStates: GlobalStatesCG,
    private val setShowSortDialog: (Boolean) -> Unit,
    private val viewModel: CGViewModel,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        if (globalStates.nShowFavoriteIcon) {
            // Favorite and delete share one flag, so they always appear or disappear as a pair.
            IconButton(onClick = FavoriteToggleAction(globalStates, viewModel)) {
                FavoriteIcon(globalStates)
            }

            IconButton(onClick = DeleteCommandAction(viewModel, globalStates, navController)) {
                MainScreenDeleteIcon()()
            }
        }

        if (globalStates.nShowApplyIcon) {
            IconButton(onClick = MainScreenApplyClick(globalStates, viewModel, navController)) {
                MainScreenApplyIcon()()
            }
        }

        if (globalStates.nShowSortIcon) {
            // The sort handler is remembered per setter, so recompositions reuse the same instance
            // while the setter stays the same.
            IconButton(onClick = remember(setShowSortDialog) { MainScreenShowSortDialogClick(setShowSortDialog) }) {
                MainScreenSortIcon()()
            }
        }
    }


}
