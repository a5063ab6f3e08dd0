/*
 * Allows ads only when the package name does not end in "paid", the stored ad-free day differs
 * from today, and the device is online.
 */
package dev.ixtetec.unli.utils

import android.content.Context
import dev.ixtetec.unli.preferencesTool
import java.util.Calendar
import java.util.GregorianCalendar

fun Context.canShowAds(): Boolean {
    val applicationContext = applicationContext

    // The check uses only the day of the month, so a stored day matches that date in every month.
    return !applicationContext.packageName.endsWith("paid") &&
            preferencesTool.dayWithoutAds != GregorianCalendar.getInstance()
        .get(Calendar.DAY_OF_MONTH) && isOnline(this)
}
