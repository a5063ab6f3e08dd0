/*
 * Describes a fixed set of destinations as a sealed class with one singleton object each, every
 * object pairing a route string with an icon and two string resource ids. Being sealed, a `when`
 * over Screen can be made exhaustive without an else branch.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import dev.ixtetec.commandsgenerator.R

/**
 * The nine route strings are all distinct, so a new object needs a route none of the others uses.
 */
sealed class Screen(
    val route: String,
    val pImageVector: ImageVector,
    val resourceId: Int,
    val titleId: Int
) {
    object UserCommandsList :
        Screen("my", Icons.Default.Person, R.string.my, R.string.user_commands)

    object GlobalCommandsList :
        Screen("global", Icons.Default.AccountBox, R.string.global, R.string.global_commands)

    object FavoriteCommandsList :
        Screen("favorite", Icons.Default.Favorite, R.string.favorite, R.string.favorite_commands)

    object CommandsInfoList :
        Screen("info", Icons.Default.Info, R.string.info, R.string.info_for_commands)

    /**
     * Settings passes the same string id for both resourceId and titleId.
     */
    object Settings :
        Screen("settings", Icons.Default.Settings, R.string.settings, R.string.settings)

    /**
     * CommandDataScreen and CommandDataOnlineScreen reuse the Settings icon and strings, and
     * differ from Settings only in route.
     */
    object CommandDataScreen :
        Screen("command_data", Icons.Default.Settings, R.string.settings, R.string.settings)

    object CommandDataOnlineScreen :
        Screen(
            "command_data_online",
            Icons.Default.Settings,
            R.string.settings,
            R.string.settings
        )

    /**
     * AddCommandScreen and GeneratorScreen share an icon and a string id and differ only in route.
     */
    object AddCommandScreen :
        Screen("add_command", Icons.Default.Settings, R.string.new_command, R.string.new_command)

    object GeneratorScreen :
        Screen("generator", Icons.Default.Settings, R.string.new_command, R.string.new_command)
}
