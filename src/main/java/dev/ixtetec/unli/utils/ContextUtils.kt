package dev.ixtetec.unli.utils

import android.content.Context
import android.content.ContextWrapper

/**
 * A plain wrapper with no behaviour of its own, used as the return type of updateLocale.
 */
@Suppress("DEPRECATION")
class ContextUtils(base: Context?) : ContextWrapper(base) {
}
