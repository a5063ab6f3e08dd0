/*
 * Draws the sort icon from a vector drawable resource in white with no content description,
 * matching the white tint of the add icon.
 */
package dev.ixtetec.commandsgenerator

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

class MainScreenSortIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_sort_24),
            contentDescription = null,
            tint = Color.White
        )
    }
}
