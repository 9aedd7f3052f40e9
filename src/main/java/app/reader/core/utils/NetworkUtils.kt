package app.reader.core.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager

/** Reads the app's settings from the default shared preferences. */
object NetworkUtils {

    fun getPrefBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue)

    fun getPrefBooleanRes(context: Context, @StringRes keyId: Int, defValue: Boolean): Boolean =
        getPrefBoolean(context, context.getString(keyId), defValue)

    /** 0 follows the system, 1 light, 2 dark. */
    fun getThemeMode(context: Context): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt("themeMode", 0)

    /** Hours of the ad-free reward (setting "freeAdHours", 1 when unset). */
    fun getFreeAdHours(context: Context): Long =
        PreferenceManager.getDefaultSharedPreferences(context).getLong("freeAdHours", 1L)

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
