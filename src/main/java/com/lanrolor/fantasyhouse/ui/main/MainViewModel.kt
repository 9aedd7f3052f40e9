package com.lanrolor.fantasyhouse.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.shared.core.model.source.BookSourceService
import com.jeremyliao.liveeventbus.LiveEventBus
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
     * Refreshes the tables of contents of the shelf's books from their sources, one book after
     * another; a book whose source fails keeps its own.
     */
    fun refreshOnStart() {
        viewModelScope.launch(Dispatchers.IO) {
            for (book in App.db.getBookDao().shelfBooks.filter { it.origin != "loc_book" }) {
                val source = App.db.getBookSourceDao().getBookSource(book.origin) ?: continue
                val chapters = runCatching { BookSourceService(source).getChapterList(book) }.getOrNull()
                if (chapters.isNullOrEmpty()) continue
                App.db.getBookChapterDao().insert(*chapters.toTypedArray())
                book.totalChapterNum = chapters.size
                book.latestChapterTitle = chapters.last().title
                App.db.getBookDao().insert(book)
                LiveEventBus.get<String>("upBookToc").post(book.bookUrl)
            }
        }
    }

    /** The app holds no thread count (the start refresh fetches one book after another): nothing to apply. */
    fun onThreadCountChanged() {
    }
}
