package app.reader.core.help

import app.reader.core.utils.TaskRunner

/** What the home screen releases when it is destroyed. */
object CleanupHelper {

    fun release() {
        TaskRunner.cancelAll()
    }
}
