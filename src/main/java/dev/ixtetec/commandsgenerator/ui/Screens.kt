/*
 * Compose screens for a commands app. The three list screens pass through BaseCommandsList, which
 * registers the current screen in GlobalStatesCG as a LIST with a resolved title and a screen
 * name, then renders a full-size LazyColumn from the caller's item builder. Each list draws
 * CommandItem rows from a view-model collection and adds a Divider after each row only when the
 * app is not in dark theme. The global list also asks for the next page from inside its item
 * builder. SettingsScreen registers itself as OTHER and reads and writes options through
 * preferencesTool, keeping each dropdown's open state in remembered state.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.ixtetec.commandsgenerator.CGViewModel
import dev.ixtetec.commandsgenerator.GlobalStatesCG
import dev.ixtetec.commandsgenerator.R
import dev.ixtetec.unli.preferencesTool
import dev.ixtetec.unli.utils.isAppDarkTheme
import dev.ixtetec.unli.utils.log

@Composable
fun BaseCommandsList(
    pTitleId: Int,
    pGlobalStatesCG: GlobalStatesCG,
    pScreenName: String = "",
    content: LazyListScope.() -> Unit
) {
    // This runs on every composition of a list screen, before the list is built, so the global
    // state follows whichever list is currently composed.
    pGlobalStatesCG.setScreen(
        GlobalStatesCG.ScreenType.LIST,
        stringResource(pTitleId),
        pScreenName
    )

    LazyColumn(modifier = Modifier.fillMaxSize().padding(bottom = 56.dp), content = content)
}

@Composable
fun UserCommandsList(pNavController: NavController, pCGViewModel: CGViewModel, pGlobalStatesCG: GlobalStatesCG) {
    val context = LocalContext.current

    BaseCommandsList(Screen.UserCommandsList.titleId, pGlobalStatesCG, "user_list") {
        items(pCGViewModel.mUserCommandsList) { pCommandItem ->
            CommandItem(pNavController, pCommandItem)

            if (!isAppDarkTheme(context)) Divider()
        }
    }
}

@Composable
fun FavoriteCommandsList(pNavController: NavController, pCGViewModel: CGViewModel, pGlobalStatesCG: GlobalStatesCG) {
    val context = LocalContext.current

    BaseCommandsList(Screen.FavoriteCommandsList.titleId, pGlobalStatesCG, "favorite_list") {
        items(pCGViewModel.favoriteCommands) { pCommandItem ->
            CommandItem(pNavController, pCommandItem)

            if (!isAppDarkTheme(context)) Divider()
        }
    }
}

@Composable
fun GlobalCommandsList(pNavController: NavController, pCGViewModel: CGViewModel, pGlobalStatesCG: GlobalStatesCG) {
    val context = LocalContext.current
    // The paging check below compares against mCommandsGlobalList.size, not the size of this
    // value.
    val globalCommands = pCGViewModel.getGlobalCommands()

    BaseCommandsList(
        pTitleId = Screen.GlobalCommandsList.titleId,
        pGlobalStatesCG = pGlobalStatesCG,
        pScreenName = "global_list"
    ) {
        itemsIndexed(
            globalCommands
        ) { pIndex, pCommandItem ->
            CommandItem(pNavController, pCommandItem, pOnlineItem = true)

            if (!isAppDarkTheme(context)) Divider()

            // Request the next page once the list is scrolled close to its end
            if (pIndex == (pCGViewModel.mCommandsGlobalList.size - 10)) {
                log("load!!!!!")
                // The flag is set before the call, and nClearPrevious = false asks the load not to
                // discard the rows already fetched.
                pCGViewModel.mLoadNextPage = true
                pCGViewModel.loadCommands(nClearPrevious = false)
            }
        }
    }
}

@Composable
fun InfoScreen(navController: NavController, pCGViewModel: CGViewModel, pGlobalStatesCG: GlobalStatesCG) {

}

@Composable
fun SettingsScreen(navController: NavController, pCGViewModel: CGViewModel, pGlobalStatesCG: GlobalStatesCG) {
    pGlobalStatesCG.setScreen(GlobalStatesCG.ScreenType.OTHER, stringResource(Screen.Settings.titleId), "settings")
    // Like setScreen above, this runs again on every recomposition of the settings screen.
    pCGViewModel.getNickNameForUser()
    var nLangExpanded by remember { mutableStateOf(false) }
    var nVersionExpanded by remember { mutableStateOf(false) }
    var nThemeExpanded by remember { mutableStateOf(false) }
    // remember captures nUserNickName and mUser only on first composition. Later changes in the
    // view model do not reach these two states.
    var nUserNick by remember { mutableStateOf(pCGViewModel.nUserNickName) }
    val nUser by remember { mutableStateOf(pCGViewModel.mUser) }
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxSize()) {
        if (nUser != null) {
            Text(context.getString(R.string.hi_user, nUser?.displayName ?: ""), modifier = Modifier.fillMaxWidth().padding(4.dp), textAlign = TextAlign.Center, style = KBTypography.subtitle1)
        }

        // The new nickname goes to preferences, the view model and local state. Setting nUserNick
        // recomposes the field with the new text.
        EditField(R.string.nickname, nUserNick) { newText ->
            preferencesTool.edit("userNickname", newText)
            pCGViewModel.writeUserNickName(newText)
            nUserNick = newText
        }

        // The stored value is an index into languages and defaults to 0, which is "system". The
        // index is saved, and the matching code is passed to setAppLanguage.
        val localePos = preferencesTool.preferences.getInt("appLocaleSelected", 0)
        val languages = listOf("system", "en", "ru")
        TextDropDownList(R.string.language, languages, localePos, nLangExpanded, { nLangExpanded = true }, { nLangExpanded = false }) { pos, locale ->
            preferencesTool.edit("appLocaleSelected", pos)
            preferencesTool.setAppLanguage(locale)
            nLangExpanded = false
        }

        val versions = listOf("< 1.16", "> 1.16")
        // The default index is 1, so with nothing saved the dropdown shows "> 1.16".
        val versionPos = preferencesTool.preferences.getInt("appCommandsVersionPos", 1)
        TextDropDownList(R.string.commands_version, versions, versionPos, nVersionExpanded, { nVersionExpanded = true }, { nVersionExpanded = false }) { pos, version ->
            preferencesTool.edit("appCommandsVersionPos", pos)

            // The choice is stored both as a position and as a version string. Position 0 stores
            // "1.15", and any other position stores "1.17".
            if (pos == 0) {
                preferencesTool.edit("appCommandsVersion", "1.15")
            } else {
                preferencesTool.edit("appCommandsVersion", "1.17")
            }

            nVersionExpanded = false
        }

        val themes = listOf("system", "dark", "light")
        // The index defaults to 0, which is "system". The selected name is passed to setAppTheme
        // after its position is saved.
        val themePos = preferencesTool.preferences.getInt("appThemePos", 0)
        TextDropDownList(R.string.app_theme, themes, themePos, nThemeExpanded, { nThemeExpanded = true }, { nThemeExpanded = false }) { pos, theme ->
            preferencesTool.edit("appThemePos", pos)
            preferencesTool.setAppTheme(theme)
            nThemeExpanded = false
        }

        // The initial value is read from preferences on each composition and defaults to false.
        // Each toggle writes the new value back under the same key.
        CheckboxWithText(
            modifier = Modifier.padding(8.dp),
            pTextRes = R.string.show_server_commands,
            pInitValue = preferencesTool.getBoolean("show_server_commands", false)) {
            preferencesTool.edit("show_server_commands", it)
        }
    }
}
