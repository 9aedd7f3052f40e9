package com.lanrolor.fantasyhouse

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.data.AppDatabase

/**
 * The application: one instance, reached as App.instance, and the app's database App.db.
 */
class App : Application() {

    companion object {
        lateinit var instance: App
            private set

        lateinit var db: AppDatabase
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        db = AppDatabase.createDatabase(this)
        applyDayNight()
    }

    fun applyDayNight() {
        AppCompatDelegate.setDefaultNightMode(
            if (NightModeConfig.isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
