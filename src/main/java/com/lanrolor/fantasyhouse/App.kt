package com.lanrolor.fantasyhouse

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatDelegate
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.data.AppDatabase
import com.lanrolor.fantasyhouse.ui.main.SplashActivity
import com.lequ.wuxian.browser.R
import com.quadalio.core.api.AggregateAD
import com.quadalio.core.api.Config

/**
 * The application: one instance, reached as App.instance, and the app's database App.db. It
 * starts the ad SDK, runs its hot-zone timer while the app is in the foreground, and shows the
 * wake-up splash when the app comes back after long enough in the background.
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
        AggregateAD.init(
            this, Config.Builder()
                .setAppNo(resources.getInteger(R.integer.agg_app_no))
                .setChannel(getString(R.string.agg_channel))
                .setAuthKey(getString(R.string.agg_auth_key))
                .setDefaultStrategy(getString(R.string.agg_default_strategy))
                .build()
        )
        registerActivityLifecycleCallbacks(ForegroundCallbacks())
    }

    fun applyDayNight() {
        AppCompatDelegate.setDefaultNightMode(
            if (NightModeConfig.isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    /**
     * Counts the started activities: the app is in the foreground while one is started.
     */
    private inner class ForegroundCallbacks : ActivityLifecycleCallbacks {
        private var startedCount = 0
        // when the app last went to the background, -1 before it first did
        private var backgroundSince = -1L

        override fun onActivityStarted(activity: Activity) {
            if (startedCount++ > 0) return
            AggregateAD.startTimer()
            if (backgroundSince >= 0) {
                showWakeUpSplash(activity, SystemClock.elapsedRealtime() - backgroundSince)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedCount > 0) return
            AggregateAD.pauseTimer()
            backgroundSince = SystemClock.elapsedRealtime()
        }

        private fun showWakeUpSplash(activity: Activity, backgroundTime: Long) {
            val spaceId = resources.getInteger(R.integer.space_id_wake_up_splash)
            if (activity is SplashActivity || AggregateAD.isShieldingAdvertising(spaceId)) return
            if (backgroundTime >= AggregateAD.getRouseTimeInterval(spaceId)) {
                activity.startActivity(Intent(activity, SplashActivity::class.java))
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
