/*
 * Marks a navigation argument as a string by setting the builder's type.
 */
package dev.ixtetec.commandsgenerator

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class AddCommandArgument {
    operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
