package dev.ixtetec.commandsgenerator

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Declares the online command argument as a navigation string type.
 */
class CommandDataOnlineArgument {
    /**
     * Fixes the argument's type to string instead of inferring it from a default.
     */
    operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
