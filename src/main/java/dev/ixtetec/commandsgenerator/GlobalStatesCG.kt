package dev.ixtetec.commandsgenerator

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dev.ixtetec.commandsgenerator.command.CommandData

/**
 * State shared by the top bar, the FAB and the screens; each screen sets it while it is shown.
 */
class GlobalStatesCG {
    enum class ScreenType { LIST, OTHER }

    var nToolbarTitle by mutableStateOf("")
    var nShowFAB by mutableStateOf(true)
    var nShowApplyIcon by mutableStateOf(false)
    var nShowSortIcon by mutableStateOf(true)
    var nShowFavoriteIcon by mutableStateOf(false)
    /**
     * setScreen leaves this and nGeneratedCommand unchanged, so they keep their values across
     * screen changes.
     */
    var nIsFavoriteCommand by mutableStateOf(false)

    /**
     * The command being shown or edited; the id "-1" means none.
     */
    var nCommandData by mutableStateOf(CommandData(mId = "-1"))
    var nGeneratedCommand by mutableStateOf("")

    /**
     * "user_list", "favorite_list", "global_list", "settings" ...
     */
    var nCurrentScreen by mutableStateOf("")

    fun dropChosenCommandData() {
        // Resets to the same "-1" marker the property starts with.
        nCommandData = CommandData(mId = "-1")
    }

    /**
     * A list screen shows the FAB and the sort icon; other screens show neither. No screen set
     * this way shows the apply or favourite icon.
     */
    fun setScreen(pType: ScreenType, pTitle: String, pScreenName: String) {
        nToolbarTitle = pTitle
        nCurrentScreen = pScreenName
        nShowFAB = pType == ScreenType.LIST
        nShowSortIcon = pType == ScreenType.LIST
        // Both icons are cleared on every screen change, so a screen that shows them must set them
        // after calling this.
        nShowApplyIcon = false
        nShowFavoriteIcon = false
    }
}
