package com.lanrolor.fantasyhouse.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application) {

    /** The number of books on the shelf, handed to callback on the main thread. */
    fun checkBookCount(callback: (count: Int) -> Unit) {
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { App.db.getBookDao().allBookCount })
        }
    }

    fun onThemeModeChanged() {
        App.instance.applyDayNight()
    }

    /** Work that waits until the home screen has settled: expired cache entries go. */
    fun onStartupDelayed() {
        viewModelScope.launch(Dispatchers.IO) {
            App.db.getCacheDao().clearDeadline(System.currentTimeMillis())
        }
    }

    /**
     * Updating the shelf's tables of contents on start needs the book-source engine, which this
     * build does not hold yet; the shelf pages follow the database by themselves.
     */
    fun refreshOnStart() {
    }

    /** The update pool that the thread count sizes belongs to that engine too. */
    fun onThreadCountChanged() {
    }
}
