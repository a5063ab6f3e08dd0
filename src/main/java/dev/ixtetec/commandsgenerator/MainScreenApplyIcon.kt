/*
 * Draws the standard check icon with no content description, tinted with the default content color
 * of its container.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable

class MainScreenApplyIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null
        )
    }
}
