/*
 * Draws a screen's own image vector as an icon, with no content description and the default tint.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import dev.ixtetec.commandsgenerator.ui.Screen

class MainScreenNavIcon(
    private val screen: Screen,
) {
    @Composable
    operator fun invoke() {
        Icon(imageVector = screen.pImageVector, contentDescription = null)
    }
}
