/*
 * Darkens an ARGB color by converting Android's HSV values to HSL, lowering lightness by 0.08 (not
 * below 0) and converting back. White and black bypass the conversion: white gives a fixed light
 * grey and black stays black.
 */
package dev.ixtetec.unli.utils

import android.graphics.Color

fun Int.darkenColor(): Int {
    if (this == Color.WHITE) {
        return 0xffdfdfdf.toInt()
    } else if (this == Color.BLACK) {
        return Color.BLACK
    }

    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)

    val hls = hsv2hsl(hsv)
    // Example: a lightness of 0.50 becomes 0.42.
    hls[2] -= 8 / 100f
    if (hls[2] < 0) {
        hls[2] = 0f
    }

    return Color.HSVToColor(hsl2hsv(hls))
}

private fun hsl2hsv(hls: FloatArray): FloatArray {
    val h = hls[0]
    val s = hls[1]
    val l = hls[2]

    val v: Float
    val sv: Float

    // Below half lightness, v = l(1 + s). The v == 0 check keeps a lightness of 0 from dividing by
    // zero.
    if (l < 0.5) {
        v = l + l * s
        sv = if (v == 0f) 0f else (2 * l * s) / v
    } else {
        v = l + (1 - l) * s
        sv = (2 * (1 - l) * s) / v
    }

    return floatArrayOf(h, sv, v)
}

private fun hsv2hsl(hsv: FloatArray): FloatArray {
    val h = hsv[0]
    val s = hsv[1]
    val v = hsv[2]

    val l: Float
    val sl: Float

    val tmp = (2 - s) * v
    l = tmp / 2

    // Since tmp is 2l, the divisor is 2l below half lightness and 2 - 2l above it.
    sl = (s * v) / (if (tmp < 1) tmp else (2 - tmp))

    return floatArrayOf(h, if (sl > 1) 1.0f else sl, l)
}
