/*
 * Declares a navigation argument's type as a string when the destination is built.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class CommandDataArgument {
    operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
