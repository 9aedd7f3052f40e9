/*
 * Shows a book's table of contents for the book URL passed in the intent. Once the view model has
 * refreshed, it uses chapters already stored for that book if there are any. Otherwise it finds
 * the book in the shelf or in search results and fetches chapters from the book's source. If that
 * fails or returns nothing, it falls back to a chapter loader that searches by name and author.
 * Any chapters found are saved with the book, then a chapter list fragment is added, while
 * failures only change the tips text.
 */
package com.lanrolor.fantasyhouse.ui.book.info

import android.os.Bundle
import android.view.View
import app.shared.core.model.source.BookSourceService
import app.core.base.util.LogUtil
import app.shared.core.utils.ChapterLoader
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.VMBaseActivity
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.ActivityBookInfoChapterListBinding
import com.lanrolor.fantasyhouse.ui.book.toc.ChapterListFragment
import com.lanrolor.fantasyhouse.ui.book.toc.ChapterListViewModel
import com.lequ.wuxian.browser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BookInfoChapterListActivity :
    VMBaseActivity<ActivityBookInfoChapterListBinding, ChapterListViewModel>() {

    override fun inflateBinding(): ActivityBookInfoChapterListBinding {
        return ActivityBookInfoChapterListBinding.inflate(layoutInflater)
    }

    private lateinit var chapterListFragment: ChapterListFragment

    /**
     * Each read looks the view model up again through getViewModel.
     */
    override val viewModel: ChapterListViewModel
        get() = chapterListViewModel()

    fun chapterListViewModel(): ChapterListViewModel {
        return getViewModel(ChapterListViewModel::class.java)
    }

    private val chapterLoader: ChapterLoader by lazy { ChapterLoader() }
    private var job: Job? = null
    private val TAG = "BookInfoChapterListActivity"

    override fun initView(savedInstanceState: Bundle?) {
        // With no "bookUrl" extra, nothing loads and the tips text stays as the layout sets it.
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        // All loading waits for the view model's refresh callback, and the launched job is kept so
        // that onDestroy can cancel it.
        chapterListViewModel().refresh(bookUrl) {
            job = launch {
                val chapterCount = App.db.getBookChapterDao().getChapterCount(bookUrl)
                // Chapters already stored for this URL skip the network entirely.
                if (chapterCount > 0) {
                    showChapterList()
                    return@launch
                }

                showTips(App.instance.resources.getString(R.string.loading))
                // When the book table has no entry, a search result for the same URL is turned
                // into a book.
                val book = App.db.getBookDao().getBook(bookUrl)
                    ?: App.db.getSearchBookDao().getSearchBook(bookUrl)?.toBook()
                if (book == null) {
                    LogUtil.d(TAG, "没有书")
                    showTips(App.instance.resources.getString(R.string.error_get_book_info))
                    return@launch
                }

                val bookSource = App.db.getBookSourceDao().getBookSource(book.origin)
                if (bookSource == null) {
                    LogUtil.d(TAG, "没有源")
                    showTips(App.instance.resources.getString(R.string.error_load_toc))
                    return@launch
                }

                BookSourceService(bookSource).fetchChapters(book, this)
                    .onSuccess(Dispatchers.Main) { chapters ->
                        if (!chapters.isNullOrEmpty()) {
                            // The book is inserted with hide set before its chapters, and then the
                            // list is shown.
                            book.hide = true
                            App.db.getBookDao().insert(book)
                            App.db.getBookChapterDao().insert(*chapters.toTypedArray())
                            showChapterList()
                        } else {
                            // A null or empty result goes to the name-and-author search, the same
                            // path the error branch takes.
                            loadChapterList(book)
                        }
                    }.onError {
                        loadChapterList(book)
                    }
            }
        }
    }

    private fun loadChapterList(book: Book) {
        // The found book can have a different URL, so the view model refreshes on that URL before
        // showing the list.
        chapterLoader.loadChapters(book.name, book.author, { foundBook, chapters, _ ->
            foundBook.hide = true
            App.db.getBookDao().insert(foundBook)
            App.db.getBookChapterDao().insert(*chapters.toTypedArray())
            chapterListViewModel().refresh(foundBook.bookUrl) {
                showChapterList()
            }
        }, { _, _ ->
            showTips(App.instance.resources.getString(R.string.error_get_chapter_list))
        })
    }

    /**
     * Each call adds a new fragment to the container, and commitAllowingStateLoss lets the add go
     * through even after state is saved.
     */
    private fun addChapterListFragment () {
        chapterListFragment = ChapterListFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.layout_container, chapterListFragment)
        transaction.commitAllowingStateLoss()
    }

    private fun showChapterList() {
        // Callers may run off the main thread, so the view changes are posted to the main thread.
        MainScope().launch {
            binding.tips.text = ""
            binding.tips.visibility = View.GONE
            addChapterListFragment()
        }
    }

    /**
     * Only the text changes, so the tips view keeps its current visibility.
     */
    private fun showTips(msg: String) {
        MainScope().launch {
            binding.tips.text = msg
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the fallback search and the launched job when the screen goes away.
        chapterLoader.cancel()
        job?.cancel()
    }
}
