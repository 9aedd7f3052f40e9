package com.lanrolor.fantasyhouse.ui.book.toc

import android.app.Application
import com.lanrolor.fantasyhouse.base.BaseViewModel

/** Which book's table of contents the screen shows. */
class ChapterListViewModel(application: Application) : BaseViewModel(application) {

    var bookUrl: String = ""
        private set

    fun refresh(bookUrl: String, onLoaded: () -> Unit) {
        this.bookUrl = bookUrl
        onLoaded()
    }
}
