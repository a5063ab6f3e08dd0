/*
 * Gives a context whose resources use a chosen locale. updateLocale sets the locale on the
 * resources' configuration. On API 25 and newer it derives a new configuration context. On older
 * versions it updates the resources in place and keeps the same context. Either way, the result
 * comes back wrapped in ContextUtils.
 */
package dev.ixtetec.unli.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * A plain ContextWrapper that adds nothing to the context it wraps.
 */
@Suppress("DEPRECATION")
class ContextUtils(base: Context?) : ContextWrapper(base) {
}

fun updateLocale(pContext: Context, localeToSwitchTo: Locale?): ContextWrapper {
    var context = pContext
    val resources = context.resources
    val configuration = resources.configuration
    log("this locale is = ${localeToSwitchTo?.language}")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val localeList = LocaleList(localeToSwitchTo)
        // This sets the process-wide default locale list, not just this context's locale.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
    } else {
        configuration.locale = localeToSwitchTo
    }

    context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
        context.createConfigurationContext(configuration)
    else {
        @Suppress("DEPRECATION") resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        ); context
    }
    return ContextUtils(context)
}
