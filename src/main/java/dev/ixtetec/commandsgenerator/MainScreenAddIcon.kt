/*
 * Draws the standard add icon in white with no content description, so the icon itself carries no
 * accessibility label.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class MainScreenAddIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = Color.White
        )
    }
}
