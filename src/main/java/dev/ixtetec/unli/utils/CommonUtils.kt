package dev.ixtetec.unli.utils

import android.content.Context
import android.util.Log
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
    val id = resources.getIdentifier(pName, "string", packageName)
    return if (id != 0) getString(id) else pName
}

/**
 * A date and time in the device's locale, e.g. "Jan 5, 2021, 10:15:00 AM".
 */
fun millisToHumanView(pMillis: Long): String {
    return DateFormat.getDateTimeInstance().format(Date(pMillis))
}
