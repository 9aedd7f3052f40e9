package com.lanrolor.fantasyhouse.ui.browser

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Makes a book of a browsed page: loadBookInfo asks the page's book source for the book at the
 * page's url; the callback then opens it for reading, or is told it failed.
 */
class SourceBrowserViewModel(application: Application) : BaseViewModel(application) {
    private var callback: OpenBookCallback? = null
    private var book: Book? = null
    private var loading = false

    fun setCallback(callback: OpenBookCallback) {
        this.callback = callback
    }

    fun getBook(): Book? = book

    fun isLoading(): Boolean = loading

    fun loadBookInfo(url: String, bookSource: BookSource) {
        loading = true
        viewModelScope.launch {
            val info = withContext(Dispatchers.IO) {
                runCatching { BookSourceService(bookSource).getBookInfo(url) }.getOrNull()
            }
            loading = false
            if (info == null) {
                callback?.onGetBookInfoFailed()
            } else {
                book = info
                callback?.openReadBook()
            }
        }
    }

    /** Whether the loaded book is on the shelf. */
    fun isInBookshelf(): Boolean {
        val bookUrl = book?.bookUrl ?: return false
        return App.db.getBookDao().getBook(bookUrl)?.hide == false
    }

    /** Keeps a book the database doesn't hold as a hidden one, so the reader finds it; then onReady. */
    fun prepareBook(book: Book, onReady: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (App.db.getBookDao().getBook(book.bookUrl) == null) {
                    book.hide = true
                    App.db.getBookDao().insert(book)
                }
            }
            onReady()
        }
    }

    interface OpenBookCallback {
        fun onGetBookInfoFailed()
        fun openReadBook()
    }
}
