/*
 * Lists the shelf's books in two sections, split by whether every chapter has stored content, and
 * drives CacheDownloader for them. The shelf observer and each delete rebuild the whole list
 * through upItems(), which recounts each book's stored chapters into the adapter's
 * downloadedChapters map. That map decides the sections, so it must be refreshed before any split.
 * Download progress events refresh one book's count and redraw only its row, unless the book has
 * changed section. Items mix header strings with Books, so every lookup by position checks the
 * type.
 */
package com.lanrolor.fantasyhouse.ui.book.cache

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.core.service.cache.CacheDownloader
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.ActivityCacheBinding
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * Download management: the shelf's books under "download list" (not fully cached) and
 * "downloaded", each with its cached chapter count; start all, pause or start one, export a book's
 * cached text. Select mode shows the edit bar: select all, delete the selected books' cache.
 */
class CacheActivity : BaseActivity<ActivityCacheBinding>(), CacheAdapter.Callback {

    /**
     * Lazy, so it is built on first use in initView, once the activity exists.
     */
    private val adapter by lazy { CacheAdapter(this, this) }
    /**
     * Latest shelf list from the observer; upItems and onStartAll work from it.
     */
    private var books = listOf<Book>()

    override fun inflateBinding(): ActivityCacheBinding = ActivityCacheBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.titleBar.toolbar)
        adapter.downloadTasks = CacheDownloader.downloadTasks
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.viewEdit.tvSelectAll.setOnClickListener {
            // Flips select-all, then reports the new count for the subtitle.
            adapter.allSelected = !adapter.allSelected
            onSelectionChanged(adapter.getSelectedBooks().size)
        }
        binding.viewEdit.tvDelete.setOnClickListener {
            // a local book's text is its only copy: only web books' caches go
            adapter.getSelectedBooks().filter { it.origin != "loc_book" }.forEach {
                CacheDownloader.pause(this, it.bookUrl)
                App.db.getBookChapterDao().clearContent(it.bookUrl)
            }
            adapter.clearSelection()
            // Recounting puts the cleared books back under the download list.
            upItems()
        }
        // -1 is one of the built-in groups (see BookGroup); every change to that list rebuilds the
        // sections.
        App.db.getBookDao().observeByGroup(-1).observe(this) {
            books = it
            upItems()
        }
    }

    override fun observeLiveEvents() {
        // On progress for a book, its cached count is re-read; if that moves it between sections
        // the list is rebuilt, otherwise only its row is redrawn with bookUrl as payload.
        observeEvent<String>(CacheDownloader.EVENT_UP_DOWNLOAD) { bookUrl ->
            val index = adapter.items.indexOfFirst { it is Book && it.bookUrl == bookUrl }
            val book = adapter.getItem(index) as? Book ?: return@observeEvent
            // Taken before the map is refreshed, because isDone reads that map.
            val wasDone = isDone(book)
            adapter.downloadedChapters[bookUrl] = App.db.getBookChapterDao().getCachedUrls(bookUrl).toHashSet()
            if (wasDone != isDone(book)) upItems() else adapter.notifyItemChanged(index, bookUrl)
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_cache, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_select) {
            // Toggling select mode also shows or hides the edit bar to match.
            adapter.selectMode = !adapter.selectMode
            binding.viewEdit.root.visible(adapter.selectMode)
            // clears the selection and shows its count of 0
            adapter.allSelected = false
            return true
        }
        return super.onCompatOptionsItemSelected(item)
    }

    /**
     * Done when the number of stored chapters equals totalChapterNum; for example, 120 of 120 is
     * done and 119 is not. A book with no entry in the map is never done.
     */
    private fun isDone(book: Book) = adapter.downloadedChapters[book.bookUrl]?.size == book.totalChapterNum

    /**
     * Runs one chapter query per book on the calling thread before splitting, so isDone sees fresh
     * counts.
     */
    private fun upItems() {
        books.forEach {
            adapter.downloadedChapters[it.bookUrl] = App.db.getBookChapterDao().getCachedUrls(it.bookUrl).toHashSet()
        }
        // partition keeps the shelf order within each section.
        val (done, todo) = books.partition { isDone(it) }
        // The download list header always comes first, even with nothing to download; the
        // downloaded header appears only when some book is done.
        val items = mutableListOf<Any>(getString(R.string.download_list))
        items.addAll(todo)
        if (done.isNotEmpty()) {
            items.add(getString(R.string.downloaded))
            items.addAll(done)
        }
        adapter.setItems(items)
        // Decided by books, not items, because items always holds at least one header.
        binding.viewEmpty.root.visible(books.isEmpty())
    }

    override fun onSelectionChanged(selectedCount: Int) {
        // The count shows only in select mode; leaving it clears the subtitle.
        binding.titleBar.toolbar.subtitle =
            if (adapter.selectMode) getString(R.string.select_count, selectedCount) else null
    }

    override fun onBookClick(book: Book) {
        startActivity<ReadBookActivity>("bookUrl" to book.bookUrl)
    }

    override fun onStartAll() {
        books.filterNot { isDone(it) }.forEach {
            // Only books not yet done are started, each with 0 and its chapter count.
            CacheDownloader.download(this, it.bookUrl, 0, it.totalChapterNum)
        }
    }

    /** Writes the book's cached chapters, title then text, to <name>.txt in the app's export folder. */
    override fun onExportChapter(position: Int) {
        // A position on a header exports nothing.
        val book = adapter.getItem(position) as? Book ?: return
        launch {
            // The chapter query and the write run on the IO dispatcher; the toast follows on the
            // activity's own context.
            val file = withContext(Dispatchers.IO) {
                // Separators in the name become '_' so the name can't point into a subfolder, e.g.
                // "A/B" gives "A_B.txt"; chapters with no stored content are left out, and
                // chapters are joined by a blank line.
                File(getExternalFilesDir("export"), "${book.name.replace(File.separatorChar, '_')}.txt").also { file ->
                    file.writeText(App.db.getBookChapterDao().getChapterList(book.bookUrl)
                        .filter { it.content != null }
                        .joinToString("\n\n") { "${it.title}\n\n${it.content}" })
                }
            }
            Toast.makeText(this@CacheActivity, getString(R.string.export_success, file.path), Toast.LENGTH_SHORT).show()
        }
    }
}
