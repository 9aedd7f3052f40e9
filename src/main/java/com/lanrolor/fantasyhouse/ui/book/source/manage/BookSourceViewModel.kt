package com.lanrolor.fantasyhouse.ui.book.source.manage

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.data.entities.BookSourceUrlQuality
import com.lequ.wuxian.browser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes and verifies book sources; the list sees the changes through its LiveData. A verify
 * asks each source's site for a search, one source after another: the answer's state (1 answered,
 * 0 not) and elapsed time go to book_source_quality, and a source that doesn't answer is switched
 * off.
 */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    /** The name of the source being verified and its place ("2 of 5"); null when no verify runs. */
    val verifyLiveData = MutableLiveData<Pair<String, String>?>()
    private var verifyJob: Job? = null

    fun delete(vararg source: BookSource) {
        viewModelScope.launch(Dispatchers.IO) { App.db.getBookSourceDao().delete(*source) }
    }

    fun verify(sources: List<BookSource>) {
        verifyJob?.cancel()
        verifyJob = viewModelScope.launch {
            sources.forEachIndexed { index, source ->
                verifyLiveData.value = source.bookSourceName to
                        getApplication<App>().getString(R.string.verify_progress, index + 1, sources.size)
                withContext(Dispatchers.IO) { verify(source) }
            }
            verifyLiveData.value = null
        }
    }

    /** Ends the verify; a search under way still has its answer recorded. */
    fun stopVerify() {
        verifyJob?.cancel()
        verifyLiveData.value = null
    }

    private fun verify(source: BookSource) {
        val start = System.currentTimeMillis()
        // any key: only whether the site answers counts
        val answered = runCatching { BookSourceService(source).searchBook("a") }.isSuccess
        val quality = BookSourceUrlQuality(
            source.bookSourceUrl, Uri.parse(source.bookSourceUrl).host ?: "", if (answered) 1 else 0,
            (System.currentTimeMillis() - start).toInt(), updateTime = System.currentTimeMillis()
        )
        val qualityDao = App.db.getBookSourceQualityDao()
        // update changes the source's row; one with none yet gets one
        if (qualityDao.update(quality) == 0) qualityDao.insert(quality)
        if (!answered) App.db.getBookSourceDao().update(source.copy(enabled = false))
    }
}
