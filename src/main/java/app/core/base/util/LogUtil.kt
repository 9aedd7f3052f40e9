package app.core.base.util

import android.util.Log

/** The app's debug log. */
object LogUtil {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
