package app.reader.core.utils

import android.content.Context
import app.core.base.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Runs app tasks off the main thread; a failing task is logged and does not touch the others.
 */
object TaskRunner {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun execute(context: Context, block: () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                LogUtil.d("TaskRunner", "${context.packageName}: $e")
            }
        }
    }

    /** Cancels the tasks still running. */
    fun cancelAll() {
        scope.coroutineContext.cancelChildren()
    }
}
