package dev.ixtetec.commandsgenerator

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Declares the command edit argument as a navigation string type.
 */
class CommandDataEditArgument {
    operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
