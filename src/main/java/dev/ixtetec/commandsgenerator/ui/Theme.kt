/*
 * Wraps Compose content in MaterialTheme, using the dark palette when darkTheme is true and the
 * light one otherwise, with the system dark-mode setting as the default and KBTypography and
 * KBShapes applied either way.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(
    primary = purple200,
    primaryVariant = purple700,
    secondary = teal200
)

/**
 * Shares primaryVariant and secondary with the dark palette, so only primary differs between the
 * two.
 */
private val LightColorPalette = lightColors(
    primary = purple500,
    primaryVariant = purple700,
    secondary = teal200
)

@Composable
fun KBTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = KBTypography,
        shapes = KBShapes,
        content = content
    )
}
