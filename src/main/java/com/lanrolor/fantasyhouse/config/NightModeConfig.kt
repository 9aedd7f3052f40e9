package com.lanrolor.fantasyhouse.config

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.lanrolor.fantasyhouse.App

/**
 * The app's settings, kept in the default shared preferences.
 */
object NightModeConfig {

    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    var isNightMode: Boolean
        get() = prefs.getBoolean("isNightMode", false)
        set(value) = prefs.edit().putBoolean("isNightMode", value).apply()

    /** Whether the RSS page is among the home pages. */
    val showRss: Boolean
        get() = prefs.getBoolean("showRss", false)

    /** The bottom bar's elevation in px; below 0 the theme's own. */
    val elevation: Float
        get() = prefs.getFloat("barElevation", -1f)

    val autoRefreshOnStart: Boolean
        get() = prefs.getBoolean("autoRefresh", false)

    /** Whether a book being read goes onto the shelf. */
    var isAddToShelf: Boolean
        get() = prefs.getBoolean("isAddToShelf", false)
        set(value) = prefs.edit().putBoolean("isAddToShelf", value).apply()

    /** Whether the reader applies the enabled replace rules to the text it shows. */
    var replacePurify: Boolean
        get() = prefs.getBoolean("replacePurify", false)
        set(value) = prefs.edit().putBoolean("replacePurify", value).apply()

    /** The web search engine: 1 360, 2 Baidu, 3 Shenma, 4 Sogou. */
    var engine: Int
        get() = prefs.getInt("searchEngine", 1)
        set(value) = prefs.edit().putInt("searchEngine", value).apply()
}
