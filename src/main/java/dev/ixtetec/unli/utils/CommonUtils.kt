package dev.ixtetec.unli.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import dev.ixtetec.unli.preferencesTool
import java.text.DateFormat
import java.util.Date

/**
 * Writes a debug line under the library's own tag.
 */
fun log(pMessage: String) {
    Log.d("UNLI", pMessage)
}

/**
 * Resolves a string resource by its name, e.g. "sort_by_name"; a name with no resource is shown as
 * it is.
 */
fun Context.getStringResource(pName: String): String {
    // getIdentifier returns 0 when this package has no string of that name.
    val id = resources.getIdentifier(pName, "string", packageName)
    return if (id != 0) getString(id) else pName
}

/**
 * A date and time in the device's locale, e.g. "Jan 5, 2021, 10:15:00 AM".
 */
fun millisToHumanView(pMillis: Long): String {
    // Builds a new formatter on each call, so the current default locale is used every time.
    return DateFormat.getDateTimeInstance().format(Date(pMillis))
}

/**
 * Puts the text on the clipboard.
 */
fun Context.copyToBuffer(pText: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text also serves as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(pText, pText))
}

/**
 * True when the app shows its dark theme: the settings' choice, or the system's when that is
 * "system".
 */
fun isAppDarkTheme(pContext: Context): Boolean = when (preferencesTool.preferences.getString("appTheme", "system")) {
    "dark" -> true
    "light" -> false
    else -> pContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
