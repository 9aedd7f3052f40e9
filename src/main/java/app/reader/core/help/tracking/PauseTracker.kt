/*
 * Callers must call onPause themselves. Both fields are overwritten together on each call, and
 * until the first call they are null and 0.
 */
package app.reader.core.help.tracking

import android.app.Activity
import android.os.SystemClock

/** Remembers which screen paused last, and when. */
object PauseTracker {

    var lastPausedActivity: String? = null
        private set
    var lastPauseTime = 0L
        private set

    fun onPause(activity: Activity) {
        lastPausedActivity = activity.javaClass.name
        // elapsedRealtime counts from boot and includes deep sleep, so the difference between two
        // readings stays valid if the wall clock changes.
        lastPauseTime = SystemClock.elapsedRealtime()
    }
}
