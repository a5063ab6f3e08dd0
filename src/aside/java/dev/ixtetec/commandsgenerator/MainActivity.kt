package dev.ixtetec.commandsgenerator

import androidx.compose.material.BottomNavigation
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AmbientContext
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.google.firebase.firestore.FirebaseFirestore
import dev.ixtetec.commandsgenerator.ui.DialogSort
import dev.ixtetec.commandsgenerator.ui.Screen

/**
 * Created on first access only, so Firestore is not initialised until something reads firestoreDB.
 */
val firestoreDB: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

@Composable
fun MainScreen(pGlobalStatesCG: GlobalStatesCG, pCGViewModel: CGViewModel) {
    // Order of this list is the order of the bottom navigation items.
    val items = listOf(
        Screen.UserCommandsList,
        Screen.GlobalCommandsList,
        Screen.FavoriteCommandsList,
        Screen.Settings
    )
    // Sort dialog visibility survives recomposition; the setter is passed to DialogSort as
    // closeDialog so the dialog can hide itself.
    val (showSortDialog, setShowSortDialog) = remember { mutableStateOf(false) }
    // One controller shared by the actions, bottom navigation, FAB and content so they all see the
    // same back stack.
    val navController = rememberNavController()
    val nContext = AmbientContext.current
    // Runs on every recomposition of MainScreen, so the title is reset to the user-commands string
    // each time, overwriting any title a destination set on pGlobalStatesCG.
    pGlobalStatesCG.nToolbarTitle = nContext.getString(R.string.user_commands)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    CGMainScreenTitle(
                        globalStates = pGlobalStatesCG
                    )
                },
                actions = {
                    CGMainScreenActions(
                        globalStates = pGlobalStatesCG,
                        onSortDialogOpen = { setShowSortDialog(true) },
                        cgViewModel = pCGViewModel,
                        navController = navController,
                    )
                },
                backgroundColor = MaterialTheme.colors.primarySurface
            )
        },
        bottomBar = {
            BottomNavigation {
                CGMainScreenBottomNavigationItems(
                    bottomNavItems = items,
                    navController = navController,
                    globalStates = pGlobalStatesCG,
                    context = nContext,
                    cgViewModel = pCGViewModel
                )
            }
        },
        floatingActionButton = {
            if (pGlobalStatesCG.nShowFAB) {
                FloatingActionButton(
                    onClick = {
                        handleFABClick(
                            globalStates = pGlobalStatesCG,
                            navController = navController
                        )
                    }
                ) {
                    CGMainScreenFABContent()
                }
            }
        },
        content = {
            Surface(
                color = MaterialTheme.colors.surface,
                elevation = 2.dp
            ) {
                CGMainScreenContent(
                    navController = navController,
                    cgViewModel = pCGViewModel,
                    globalStates = pGlobalStatesCG
                )
            }
        }
    )

    // Declared after the Scaffold so that, when shown, it appears over the whole screen rather
    // than inside one slot.
    DialogSort(
        openSortDialog = showSortDialog,
        closeDialog = setShowSortDialog,
        pGlobalStatesCG,
        pCGViewModel
    )
}
