/*
 * Builds the app's single activity: it applies the saved night-mode and ad settings, then composes
 * the whole screen and syncs donation state with billing. The UI is an app bar, a floating add
 * button and a bottom bar whose selection is stored in GlobalStatesCG. A modal drawer switches the
 * commands source and opens sign-in and settings. A NavHost holds the four command screens. Most
 * UI flags live in the shared GlobalStatesCG instance and are read back on recomposition, so
 * screens such as CommandDataScreen change the app bar by writing to that object. The model is
 * shared with those screens through their parameters.
 */
package dev.ixtetec.commandsgenerator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollableColumn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.preferredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalDrawerLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AmbientContext
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navArgument
import coil.annotation.ExperimentalCoilApi
import com.android.billingclient.api.BillingClient
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.IdpResponse
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.pager.ExperimentalPagerApi
import dev.ixtetec.commandsgenerator.command.CommandsSources
import dev.ixtetec.commandsgenerator.ui.SimpleButton
import dev.ixtetec.unli.utils.millisToHumanView
import timber.log.Timber

/**
 * Values stored in globalStatesCG.nCurrentCommandsSource by the two drawer items. Each item
 * compares the stored value with its own constant to decide whether it is shown as selected.
 */
const val SOURCE_LOCAL = "local"
const val SOURCE_ONLINE = "online"

class MainActivity : ComponentActivity() {
    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and is
     * handed to every screen in the nav graph.
     */
    private val model: CGViewModel by viewModels()
    /**
     * A plain field, so it is rebuilt whenever the activity is recreated; every composable below
     * reads and writes its n-prefixed properties.
     */
    private val globalStatesCG = GlobalStatesCG()

    /**
     * Built lazily, on the first access from the drawer header's Signing call, with the
     * terms-of-service and privacy-policy pages that the sign-in flow shows.
     */
    private val authDrawerAdapter by lazy {
        FirebaseAuthUIAuthenticationAgreement {
            TermsOfUseAndPrivacyPolicy(
                tosUrl = "https://developer.example/commandapp/service.html",
                privacyPolicyUrl = "https://developer.example/commandapp/private.html"
            )
        }
    }

    private fun signInLauncher(intent: Intent?) {
        // The response is read from the result intent; a null response is reported as a failed
        // sign-in, and anything else as a success.
        val response = IdpResponse.fromResultIntent(intent)

        if (response == null) {
            toast("fail to sign")
        } else {
            toast(R.string.success_sign_in)
        }
    }

    @ExperimentalAnimationApi
    @ExperimentalCoilApi
    @ExperimentalMaterialApi
    @ExperimentalFoundationApi
    @ExperimentalAnimatedInsets
    @ExperimentalPagerApi
    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before setContent so the model already has the theme flag when the first composition
        // reads it.
        model.isLightTheme = !isInDarkMode

        SimpleActivityUtils(this).apply {
            getSettingsSharedPrefs().apply {
                // The stored "theme" preference defaults to "system"; any value other than the
                // three listed leaves the night mode unchanged.
                when (getString("theme", "system")) {
                    "system" -> setNightMode(WindowsUtils.DAY_NIGHT)
                    "day" -> setNightMode(MODE_NIGHT_NO)
                    "night" -> setNightMode(MODE_NIGHT_YES)
                }

                // The ad settings come from the settings preferences, with the BuildConfig values
                // used when a key has never been written.
                AdsUtils.initInterstitialAds(
                    getString("ads_check", BuildConfig.ADS_CHECK)!!,
                    getString("interstitial_id", BuildConfig.ADS_INTERSTITIAL)!!
                )
            }
        }

        setContent {
            renderContent()
        }

        // These steps run only after setContent, so the first composition still sees isFirstLaunch
        // as it was on entry.
        isFirstLaunch = false
        addPurchaseUpdateListener()

        launchWorker()
    }

    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    @ExperimentalMaterialApi
    @ExperimentalPagerApi
    @ExperimentalAnimatedInsets
    @ExperimentalCoilApi
    @Composable
    private fun renderContent() {
        // The settings preferences are read on each recomposition; the drawer uses them to pick
        // the donate icon.
        val setting = SimpleActivityUtils(this).getSettingsSharedPrefs()
        val light = MaterialTheme.colors.isLight

        val navController = rememberAnimNavController()

        val showSearch = remember { mutableStateOf(false) }

        val showFab: MutableState<Boolean>

        val currentSection = remember { mutableStateOf(0) }

        // The section index is copied from globalStatesCG on every recomposition, so the stored
        // value always wins over this local state.
        currentSection.value = globalStatesCG.nCurrentSection

        Timber.d("Current Section: ${currentSection.value}")

        // The initializer runs only on the first composition. The next line then overwrites the
        // value with nShowFAB, so the initial value is replaced at once.
        showFab = remember { mutableStateOf((globalStatesCG.nCurrentSection == 1)) }

        showFab.value = globalStatesCG.nShowFAB

        // Each remember below evaluates its initializer only on the first composition, so these
        // flags start from the globalStatesCG values at that moment. The title, drawerState,
        // isInSection and currentCommandsSource lambdas read live values instead.
        AppBar(
            title = { globalStatesCG.nToolbarTitle },

            showSearch = remember { mutableStateOf(globalStatesCG.nShowSearchIcon) },

            showFavoriteIcon = remember { mutableStateOf(globalStatesCG.nShowFavoriteIcon) },
            isFavoriteCommand = remember { mutableStateOf(globalStatesCG.nIsFavoriteCommand) },

            showApplyIcon = remember { mutableStateOf(globalStatesCG.nShowApplyIcon) },
            showSortIcon = remember { mutableStateOf(globalStatesCG.nShowSortIcon) },

            addToFavorite = {
                val commandData = globalStatesCG.nCommandData
                commandData.mIsFavorite = globalStatesCG.nIsFavoriteCommand
                model.addIsFavoriteCommand(commandData)

                model.loadFavorites()
            },

            onSearchClick =
            {
                showSearch.value = true
            },
            drawerState = {
                globalStatesCG.nDrawerShowed
            },
            onNavigationClick = {
                globalStatesCG.nDrawerShowed = true
            },
            navigationIcon = {

                Row {
                    // The back arrow appears only when the back stack holds more than one entry.
                    // With a single entry, only the menu icon is drawn.
                    if (navController.backQueue.isNotEmpty() && navController.backQueue.size > 1) {
                        Icon(
                            asset = MdiAction.ArrowBack,
                            modifier = Modifier.clickable(onClick = {
                                navController.popBackStack()
                            })
                        )
                    }

                    Icon(
                        asset = MdiNavigation.Menu
                    )
                }
            },
            isInSection = {
                currentSection.value
            },
            currentCommandsSource = {
                globalStatesCG.nCurrentCommandsSource
            }
        )

        // Opening search forces section 1, which is the second bottom item (favorites) in
        // bottomNavItems, before the search composable is shown.
        if (showSearch.value) {
            globalStatesCG.nCurrentSection = 1
            ComposeViewsWithNavController.SearchPerformer(navController, showSearch.value)
        }

        Scaffold(

            floatingActionButton = {
                if (showFab.value)
                    FloatingActionButton(
                        backgroundColor = if (light) primaryLight else primaryDark,
                        onClick = {
                            navController.navigate(NavScreen.CommandGeneration.route)
                        }
                    ) {
                        Icon(
                            asset = MdiContent.Add,
                            tint = if (light) surfaceLight else surfaceDark
                        )
                    }
            },

            bodyContent = {

                val bottomNavItems = listOf(
                    NavigationItem(
                        stringResource(id = R.string.nav_home),
                        MdiAction.Home
                    ),
                    NavigationItem(
                        stringResource(id = R.string.nav_favorite),
                        MdiAction.Favorite
                    ),
                    NavigationItem(
                        stringResource(id = R.string.nav_all),
                        MdiAction.Grade
                    ),
                    NavigationItem(
                        stringResource(R.string.nav_saved),
                        MdiEditor.BorderColor
                    )
                )

                val scope = rememberCoroutineScope()
                val scaffoldState = rememberScaffoldState()

                val bottomNavigation =
                    @Composable {

                        // The section is copied again here so the bottom bar reflects changes made
                        // by other screens during the same composition.
                        currentSection.value = globalStatesCG.nCurrentSection

                        BottomNavigation(
                            backgroundColor = if (light) background else backgroundDark
                        ) {
                            bottomNavItems.forEachIndexed { listIndex, navigationItem ->
                                BottomNavigationItem(
                                    selected = globalStatesCG.nCurrentSection == listIndex,
                                    label = { Text(navigationItem.title) },
                                    icon = { Icon(navigationItem.icon, tint = surfaceLight) },
                                    onClick = {
                                        globalStatesCG.nCurrentSection = listIndex
                                        navController.popBackStack()
                                        Timber.d("item: $listIndex section: ${globalStatesCG.nCurrentSection}")
                                    }
                                )
                            }
                        }
                    }

                Scaffold(
                    topBar = {},
                    bottomBar = bottomNavigation,
                    content = {
                        ProvideBottomInsets(
                            consumeWindowInsets = false,
                            windowInsetsAnimationsEnabled = true
                        ) {
                            ModalDrawerLayout(
                                drawerState = with(globalStatesCG.nDrawerState) {
                                    // rememberDrawerState takes nDrawerShowed only as its initial
                                    // value; after that, the drawer state object keeps its own
                                    // open or closed value.
                                    rememberDrawerState(if (nDrawerShowed) DrawerValue.Open else DrawerValue.Closed)
                                },
                                bodyContent = {
                                    MyNavHost(this.navigationBarsPadding(),
                                        navController = navController)
                                },
                                drawerContent = {
                                    if (light)
                                        geNavBackgroundBrush()
                                    else
                                        geNavBackgroundBrushDark()

                                    Column(
                                        Modifier
                                            .verticalScroll(rememberScrollState())
                                            .statusBarsPadding()
                                            .navigationBarsWithImePadding()
                                    ) {
                                        DrawerHeader {
                                            // The sign-in intent built by the adapter is handed to
                                            // mSignInLauncher, which is registered below.
                                            authDrawerAdapter.Signing {
                                                mSignInLauncher.launch(it)
                                            }
                                        }

                                        DrawerItem(
                                            icon = MdiNavigation.Menu,
                                            title = stringResource(id = R.string.menu_common),
                                            onClick = {

                                                globalStatesCG.nCurrentCommandsSource =
                                                    SOURCE_LOCAL
                                                globalStatesCG.nDrawerChanged =
                                                    !globalStatesCG.nDrawerChanged
                                            },
                                            selected = (globalStatesCG.nCurrentCommandsSource == SOURCE_LOCAL)
                                        )
                                        DrawerItem(
                                            icon = MdiNavigationMn.People,
                                            title = stringResource(id = R.string.menu_online),
                                            onClick = {

                                                globalStatesCG.nCurrentCommandsSource =
                                                    SOURCE_ONLINE
                                                globalStatesCG.nDrawerChanged =
                                                    !globalStatesCG.nDrawerChanged
                                            },
                                            selected = (globalStatesCG.nCurrentCommandsSource == SOURCE_ONLINE)
                                        )
                                        Divider()

                                        val context = LocalContext.current

                                        // The icon depends on the stored "donate_state" flag
                                        // written by addPurchaseUpdateListener; true selects
                                        // ic_cffee_off.
                                        DrawerItemTextIcon(
                                            iconRes = if (setting.getBoolean(
                                                    "donate_state",
                                                    false
                                                )
                                            ) R.drawable.ic_cffee_off else R.drawable.ic_cffee_on,
                                            title = stringResource(id = R.string.title_donate),
                                            onClick = {
                                                context.filesDir
                                            }
                                        )
                                        DrawerItem(
                                            icon = MdiNavigationMn.Settings,
                                            title = stringResource(id = R.string.menu_settings),
                                            onClick = {
                                                context.launchSettingsActivity()
                                            },
                                            selected = false
                                        )

                                    }
                                }
                            )
                        }
                    }
                )
            }

        )
    }

    @ExperimentalCoilApi
    @ExperimentalMaterialApi
    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    @ExperimentalPagerApi
    @Composable
    private fun MyNavHost(modifierPadding: Modifier,
                          navController: NavHostController) {
        Box(
            modifier = Modifier.navigationBarsWithImePadding().padding(8.dp)
        ) {
            // The nav graph starts on the commands list; every other route is reached by navigate
            // calls from the screens or the FAB.
            NavHost(
                navController = navController,
                builder = {
                    navRoutesBuilder(navController)
                },
                startDestination = NavScreen.CommandsList.route
            )
        }
    }

    @ExperimentalAnimationApi
    @ExperimentalPagerApi
    @ExperimentalAnimatedInsets
    @ExperimentalMaterialApi
    @ExperimentalFoundationApi
    @Composable
    fun navRoutesBuilder(
        navController: NavHostController
    ) {
        // The list route is given the section and source as lambdas, so the current values are
        // read when the route needs them.
        navController.navRoute(
            NavScreen.CommandsList.route,
            enterTransition = { _, _ ->
                MyFadeIn
            },
            pKCurrentSection = { globalStatesCG.nCurrentSection },
            pCommandsSourceState = { globalStatesCG.nCurrentCommandsSource }
        ) {

            CommandsLiveDataList(
                navController = navController,
                pCurrentSection = globalStatesCG.nCurrentSection,
                pCGViewModel = model
            )
        }

        navController.navRoute(NavScreen.CommandDataScreen.route) { backStackEntry ->
            val commandId = backStackEntry.arguments?.getString("pId").orEmpty()
            val pOnlineCommand = backStackEntry.arguments?.getString("pOnlineCommand")!!.toBoolean()
            CommandDataScreen(commandId, navController, model, globalStatesCG, pOnlineCommand)
        }

        navController.navRoute(
            NavScreen.CommandGeneration.route
        ) {
            CommandGeneratorScreen(navController)
        }

        navController.navRoute(
            NavScreen.BlockGeneration.route,
            arguments = listOf(navArgument("pId,") { type = NavType.StringType })
        ) { backStackEntry ->
            val pId = backStackEntry.arguments?.getString("pId,").orEmpty()
            BlockGeneratorScreen(pId, navController)
        }
    }

    fun addPurchaseUpdateListener() {
        // Starts from the stored flag and only ever turns it on. For example, stored false plus
        // one purchase whose skus contain SKU_DONATE_1 gives true, and with no purchases a stored
        // true stays true.
        fun isDonated(): Boolean {
            var donated = getSettingsBoolData("donate_state")

            getPurchases().forEach { purchase ->
                purchase.skus.forEach {
                    when (it) {
                        SKU_DONATE_1 -> donated = true
                    }
                }
            }

            return donated
        }

        isDonated().apply {
            // The computed result is written back at once, so the drawer's donate icon reads the
            // billing state on its next composition.
            getSettingsSharedPrefs().edit { putBoolean("donate_state", this@apply) }
        }

        addOnConsumeResponse {
            when (it.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                }
                // Only ITEM_ALREADY_OWNED changes the stored flag; OK and every other response
                // code leave it as it is.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    getSettingsSharedPrefs().edit { putBoolean("donate_state", true) }
                }

                else -> {
                }
            }
        }

        addOnPurchaseUpdateListener(
            onPurchase = {
                onPurchase { purchase ->
                    if (isDonated())
                        // isDonated is evaluated again for each purchase update, so the purchase
                        // is consumed only if the stored flag or the current purchases mark the
                        // user as a donor at that moment.
                        purchase.consume()
                }
                onUserCanceled { purchase -> }
            })
    }

    private fun launchWorker() {
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it reaches the STARTED state that registerForActivityResult requires.
     */
    private val mSignInLauncher =
        registerForActivityResult(FirebaseAuthUIActivityResultContract()) { res ->
            res.idpResponse
            toast("fail login")
        }
}
