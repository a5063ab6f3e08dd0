package dev.ixtetec.unli

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one SharedPreferences file; init must run before the first use.
 */
object preferencesTool {
    /**
     * Set only by init. Any read or edit before init throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    fun init(pContext: Context) {
        // Uses the application context, so the stored preferences keep no activity alive.
        preferences = pContext.applicationContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    /**
     * apply() writes to disk in the background, but a read right after it already sees the new
     * value.
     */
    fun edit(pKey: String, pValue: Int) = preferences.edit().putInt(pKey, pValue).apply()

    fun edit(pKey: String, pValue: String) = preferences.edit().putString(pKey, pValue).apply()

    fun edit(pKey: String, pValue: Boolean) = preferences.edit().putBoolean(pKey, pValue).apply()

    fun getBoolean(pKey: String, pDefault: Boolean): Boolean = preferences.getBoolean(pKey, pDefault)

    /**
     * "system", or a language code such as "en" or "ru".
     */
    fun setAppLanguage(pLanguage: String) = edit("appLanguage", pLanguage)

    /**
     * "system", "dark" or "light".
     */
    fun setAppTheme(pTheme: String) = edit("appTheme", pTheme)
}
