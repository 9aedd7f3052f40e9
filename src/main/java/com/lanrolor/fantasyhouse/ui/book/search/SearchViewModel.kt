/*
 * Runs a search through the enabled book sources one after another inside viewModelScope. The
 * database and network calls run on IO, and the LiveData is updated back on the coroutine's own
 * dispatcher. After each source that finds something, the growing list is published again, so
 * observers see results arrive source by source. The keyword counter and the name-and-author
 * lookup are separate IO jobs.
 */
package com.lanrolor.fantasyhouse.ui.book.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import com.lanrolor.fantasyhouse.data.entities.SearchBook
import com.lanrolor.fantasyhouse.data.entities.SearchKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches every enabled book source for a key: the books found so far are in searchBookData, and
 * isSearchLiveData is true while a search runs.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {
    val searchBookData = MutableLiveData<List<SearchBook>>()
    val isSearchLiveData = MutableLiveData<Boolean>()
    var searchKey: String = ""
        private set
    private var searchJob: Job? = null

    fun search(key: String) {
        searchKey = key
        // Both LiveData values are set directly with .value, so search must be called on the main
        // thread.
        searchBookData.value = emptyList()
        isSearchLiveData.value = true
        searchJob = viewModelScope.launch {
            val books = ArrayList<SearchBook>()
            val sources = withContext(Dispatchers.IO) { App.db.getBookSourceDao().allEnabled }
            for (source in sources) {
                // a source that fails is left out
                val found = withContext(Dispatchers.IO) {
                    // runCatching turns any failure from a source into an empty list, so one
                    // failing source does not end the loop.
                    runCatching { BookSourceService(source).searchBook(key) }.getOrDefault(emptyList())
                }
                if (found.isNotEmpty()) {
                    books.addAll(found)
                    // A new copy is posted each time, so the list an observer holds is not changed
                    // by the next addAll. For example, if A finds 3, B finds 0 and C finds 2,
                    // observers see [3 books] and then [5 books], and nothing for B.
                    searchBookData.value = ArrayList(books)
                }
            }
            isSearchLiveData.value = false
        }
    }

    fun stopSearch() {
        searchJob?.cancel()
    }

    /** Counts one more search for key. */
    fun saveSearchKey(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A key that has not been searched before starts from 0, so it is saved with usage 1.
            // The time saved is always the current one.
            val usage = App.db.getSearchKeywordDao().get(key)?.usage ?: 0
            App.db.getSearchKeywordDao().insert(SearchKeyword(key, usage + 1, System.currentTimeMillis()))
        }
    }

    fun getSearchBook(name: String, author: String, callback: (SearchBook?) -> Unit) {
        viewModelScope.launch {
            // The lookup runs on IO, and the callback runs back in the launching coroutine's
            // context.
            callback(withContext(Dispatchers.IO) { App.db.getSearchBookDao().getSearchBook(name, author) })
        }
    }
}
