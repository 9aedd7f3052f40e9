package com.lanrolor.fantasyhouse.service

import android.app.Service

/**
 * The base of the read-aloud services; while one runs, the app must not be finished.
 */
abstract class BaseReadAloudService : Service() {

    companion object {
        var isRun = false
            private set

        fun canFinish(): Boolean = !isRun
    }

    override fun onCreate() {
        super.onCreate()
        isRun = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isRun = false
    }
}
