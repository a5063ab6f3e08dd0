/*
 * Sets up the app's single activity and the Compose screen it hosts. attachBaseContext reads the
 * language setting and wraps the context before onCreate runs. onCreate registers a settings
 * listener and sets the themed content, and onDestroy removes that listener. MainScreen owns one
 * nav controller and the sort-dialog flag, and hands them, with the shared GlobalStatesCG and view
 * model, to the top bar, bottom navigation, add button, content and sort dialog.
 */
package dev.ixtetec.commandsgenerator

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.google.firebase.firestore.FirebaseFirestore
import dev.ixtetec.commandsgenerator.ui.DialogSort
import dev.ixtetec.commandsgenerator.ui.KBTheme
import dev.ixtetec.commandsgenerator.ui.Screen
import dev.ixtetec.unli.preferencesTool
import dev.ixtetec.unli.utils.isAppDarkTheme
import dev.ixtetec.unli.utils.updateLocale
import java.util.Locale

/**
 * Top-level Firestore handle, fetched with getInstance on first access and reused by every later
 * reader.
 */
val firestoreDB: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

/**
 * The start: the app's state and view model under its theme. The settings' language is applied to
 * the activity's context, and a change of language or theme recreates the activity.
 */
class MainActivity : ComponentActivity() {
    private val mCGViewModel: CGViewModel by viewModels()
    private val mGlobalStatesCG = GlobalStatesCG()
    /**
     * Any preference change reaches this listener, but only these two keys recreate the activity,
     * so attachBaseContext and the theme lookup run again with the new values.
     */
    private val mSettingsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "appLanguage" || key == "appTheme") recreate()
    }

    override fun attachBaseContext(newBase: Context) {
        // Initialised here because this is the activity's earliest callback, and the next line
        // already reads the preferences.
        preferencesTool.init(newBase)
        val nLanguage = preferencesTool.preferences.getString("appLanguage", "system")!!
        // "system" leaves the device locale alone; any other value, such as "es", becomes
        // Locale("es"), and the wrapped context is handed to super so this activity's resources
        // resolve in that language.
        super.attachBaseContext(if (nLanguage == "system") newBase else updateLocale(newBase, Locale(nLanguage)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; after a recreate, the new instance registers
        // its own listener field.
        preferencesTool.preferences.registerOnSharedPreferenceChangeListener(mSettingsListener)
        // Theme and screen are given the activity's single GlobalStatesCG and view model
        // instances.
        setContent {
            KBTheme(darkTheme = isAppDarkTheme(this)) {
                MainScreen(mGlobalStatesCG, mCGViewModel)
            }
        }
    }

    /**
     * Unregistering before super.onDestroy stops a destroyed instance from calling recreate on a
     * later change.
     */
    override fun onDestroy() {
        preferencesTool.preferences.unregisterOnSharedPreferenceChangeListener(mSettingsListener)
        super.onDestroy()
    }
}

@Composable
fun MainScreen(pGlobalStatesCG: GlobalStatesCG, pCGViewModel: CGViewModel) {
    val items = listOf(
        Screen.UserCommandsList,
        Screen.GlobalCommandsList,
        Screen.FavoriteCommandsList,
        Screen.Settings
    )
    // Remembered across recompositions; the setter both opens the dialog from the top-bar actions
    // and closes it through DialogSort.
    val (showSortDialog, setShowSortDialog) = remember { mutableStateOf(false) }
    // The same controller goes to the actions, bottom bar, add button and content, so they all act
    // on one back stack.
    val navController = rememberNavController()
    val nContext = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    ToolbarTitle(
                        globalStates = pGlobalStatesCG
                    )
                },
                actions = {
                    MainScreenRowActions(
                        globalStates = pGlobalStatesCG,
                        setShowSortDialog = setShowSortDialog,
                        viewModel = pCGViewModel,
                        navController = navController,
                    )(this)
                },
                backgroundColor = MaterialTheme.colors.primarySurface
            )
        },
        bottomBar = {
            BottomNavigation {
                // Called the same way with BottomNavigation's row scope.
                MainScreenBottomNavContent(
                    items = items,
                    navController = navController,
                    globalStates = pGlobalStatesCG,
                    context = nContext,
                    viewModel = pCGViewModel
                )(this)
            }
        },
        floatingActionButton = {
            if (pGlobalStatesCG.nShowFAB) {
                // Shown only while nShowFAB is true; the click handler is the function
                // MainScreenAddClick returns.
                FloatingActionButton(
                    onClick = MainScreenAddClick(
                        globalStates = pGlobalStatesCG,
                        navController = navController
                    )
                ) {
                    MainScreenAddIcon()()
                }
            }
        },
        content = { nPadding ->
            Surface(
                modifier = Modifier.padding(nPadding),
                color = MaterialTheme.colors.surface,
                elevation = 2.dp
            ) {
                MainScreenContent(
                    navController = navController,
                    cgViewModel = pCGViewModel,
                    globalStates = pGlobalStatesCG
                )
            }
        }
    )

    // Drawn after the Scaffold, not inside it; showSortDialog alone decides whether it is open.
    DialogSort(
        openSortDialog = showSortDialog,
        closeDialog = setShowSortDialog,
        pGlobalStatesCG,
        pCGViewModel
    )
}
