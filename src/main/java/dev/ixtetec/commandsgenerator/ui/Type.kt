/*
 * Loads two font families from bundled font resources and builds text styles from them: three
 * standalone styles plus a Material Typography set. Everything uses GoogleSans except mineNormal.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.material.Typography
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import dev.ixtetec.commandsgenerator.R

/**
 * The regular face is registered with the default normal weight and the second face under Bold.
 * Styles that ask for other weights, such as W600 or W500, get the nearest face picked by
 * Compose's font matching.
 */
private val GoogleSans = FontFamily(
    Font(R.font.google_sans_reg),
    Font(R.font.google_sans_bold, FontWeight.Bold)
)

/**
 * A single face at the default weight, so every weight requested from this family renders with it.
 */
private val MineFont = FontFamily(
    Font(R.font.minecraft)
)

/**
 * Same size and family as commandStyle, differing only in its normal weight.
 */
val bigButNormal = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = GoogleSans
)

val commandStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = GoogleSans
)

/**
 * The shadow is gray at half alpha, offset 5 px right and down, with a 0.1 blur that leaves its
 * edge almost hard.
 */
val mineNormal = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = MineFont,
    shadow = Shadow(
        color = Color.Gray.copy(alpha = 0.5f),
        offset = Offset(5f, 5f),
        blurRadius = 0.1f
    )
)

/**
 * Slots not passed here, such as h1 to h3, keep Material's defaults. body2 sets no weight, so it
 * renders at normal weight.
 */
val KBTypography = Typography(
    h4 = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 26.sp,
        fontFamily = GoogleSans
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 22.sp,
        fontFamily = GoogleSans
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.W600,
        fontSize = 20.sp,
        fontFamily = GoogleSans
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = GoogleSans
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        fontFamily = GoogleSans
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        fontFamily = GoogleSans
    ),
    body2 = TextStyle(
        fontSize = 16.sp,
        fontFamily = GoogleSans
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = GoogleSans
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = GoogleSans
    ),
    overline = TextStyle(
        fontWeight = FontWeight.W500,
        fontSize = 12.sp,
        fontFamily = GoogleSans
    )
)
