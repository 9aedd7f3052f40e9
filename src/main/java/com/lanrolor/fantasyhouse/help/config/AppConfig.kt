package com.lanrolor.fantasyhouse.help.config

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.lanrolor.fantasyhouse.App

/**
 * The reader's settings, read from the default shared preferences on first use; save() keeps
 * what was changed.
 */
object AppConfig {

    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance)

    /** Whether a book being read goes onto the shelf. */
    var isAddToShelf: Boolean = prefs.getBoolean("isAddToShelf", false)

    fun save() {
        prefs.edit().putBoolean("isAddToShelf", isAddToShelf).apply()
    }
}
