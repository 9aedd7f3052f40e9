package com.lanrolor.fantasyhouse.utils

import androidx.preference.PreferenceManager
import com.lanrolor.fantasyhouse.App

/**
 * The free-ad ("free VIP") period a user earns: while it lasts, screens show no ads. Its end time
 * is kept under "freeAdEndTime" in the default shared preferences.
 */
object VipHelper {

    fun checkFreeVip(callback: (isFreeVip: Boolean) -> Unit) {
        val endTime = PreferenceManager.getDefaultSharedPreferences(App.instance).getLong("freeAdEndTime", 0)
        callback(endTime > System.currentTimeMillis())
    }
}
