package com.lanrolor.fantasyhouse.ui.book.read

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.data.entities.Bookmark
import com.lanrolor.fantasyhouse.databinding.ActivityBookReadBinding
import com.lanrolor.fantasyhouse.help.IntentDataHelper
import com.lanrolor.fantasyhouse.ui.book.searchContent.SearchContentActivity
import com.lanrolor.fantasyhouse.ui.widget.seekbar.ASeekBar
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R

/**
 * The reader: the current chapter of a book, from the chapters stored for it (else through its
 * book source), with the previous and next ones; the chapter read is saved with the book. Started
 * with "bookUrl", "key" (the book, through IntentDataHelper) and "inBookshelf"; with no extras it
 * opens the book read last. A tap on the text shows the menu; the items of its more menu are handled
 * here.
 */
class ReadBookActivity : BaseActivity<ActivityBookReadBinding>() {

    private lateinit var book: Book
    private var inBookshelf = true
    private var chapters = emptyList<BookChapter>()

    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    /** The content search answers the index of the chapter tapped. */
    private val searchContent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { data -> openChapter(data.getIntExtra("index", 0)) }
    }

    override fun inflateBinding() = ActivityBookReadBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val bookUrl = intent.getStringExtra("bookUrl") ?: prefs.getString("lastReadBookUrl", null)
        book = intent.getStringExtra("key")?.let { IntentDataHelper.getData<Book>(it) }
            ?: bookUrl?.let { App.db.getBookDao().getBook(it) }
            ?: return finish()
        inBookshelf = intent.getBooleanExtra("inBookshelf", !book.hide)
        val menu = binding.readMenu.binding
        menu.titleBar.toolbar.title = book.name
        menu.titleBar.toolbar.inflateMenu(R.menu.book_read)
        menu.titleBar.toolbar.setOnMenuItemClickListener {
            ReadBookMoreDialog.show(supportFragmentManager, book.bookUrl)
            true
        }
        menu.tvPreviousChapter.setOnClickListener { openChapter(book.durChapterIndex - 1) }
        menu.tvNextChapter.setOnClickListener { openChapter(book.durChapterIndex + 1) }
        menu.sbChapters.listener = object : ASeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int) {}
            override fun onStopTrackingTouch(progress: Int) = openChapter(progress)
        }
        binding.readView.contentView.setOnClickListener { binding.readMenu.visible() }
        chapters = App.db.getBookChapterDao().getChapterList(book.bookUrl)
        if (chapters.isEmpty()) fetchChapters() else openChapter(book.durChapterIndex)
    }

    override fun observeLiveEvents() {
        observeEvent<Boolean>("updateChapterList") {
            // a local book has no source to update from: its chapters stay
            if (book.origin != "loc_book") fetchChapters()
        }
        onMenuEvent("addBookmark") { addBookmark() }
        onMenuEvent("disableBookSource") {
            App.db.getBookSourceDao().getBookSource(book.origin)?.let {
                it.enabled = false
                App.db.getBookSourceDao().update(it)
            }
        }
        onMenuEvent("replacePurify") {
            NightModeConfig.replacePurify = !NightModeConfig.replacePurify
            openChapter(book.durChapterIndex)
        }
        onMenuEvent("searchBookContent") {
            searchContent.launch(Intent(this, SearchContentActivity::class.java).putExtra("bookUrl", book.bookUrl))
        }
    }

    /** A more-menu item, handled by the reader shown: the bus reaches the readers behind it too. */
    private fun onMenuEvent(key: String, action: () -> Unit) = observeEvent<Boolean>(key) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) action()
    }

    private fun addBookmark() {
        val chapter = chapters.getOrNull(book.durChapterIndex) ?: return
        val excerpt = binding.readView.contentView.text.take(50).toString()
        App.db.getBookmarkDao().insert(Bookmark(bookUrl = book.bookUrl, chapterIndex = chapter.index,
            chapterName = chapter.title, bookText = excerpt))
        Toast.makeText(this, R.string.bookmark_added, Toast.LENGTH_SHORT).show()
    }

    /** The text with the enabled replace rules applied, while purifying is on. */
    private fun purify(text: String): String = if (!NightModeConfig.replacePurify) text
        else App.db.getReplaceRuleDao().allEnabled.fold(text) { acc, rule -> acc.replace(Regex(rule.pattern), rule.replacement) }

    /** The table of contents through the book's source. */
    private fun fetchChapters() {
        val source = App.db.getBookSourceDao().getBookSource(book.origin)
            ?: return showTips(getString(R.string.error_load_toc))
        BookSourceService(source).fetchChapters(book, this).onSuccess { list ->
            if (list.isNullOrEmpty()) return@onSuccess showTips(getString(R.string.error_load_toc))
            App.db.getBookChapterDao().insert(*list.toTypedArray())
            chapters = list
            book.totalChapterNum = list.size
            book.latestChapterTitle = list.last().title
            openChapter(book.durChapterIndex.coerceAtMost(list.size - 1))
        }.onError {
            showTips(getString(R.string.error_load_toc))
        }
    }

    /** Shows the chapter at index, if the book has one there, and saves it as the one read. */
    private fun openChapter(index: Int) {
        val chapter = chapters.getOrNull(index) ?: return
        book.durChapterIndex = index
        saveBook()
        val menu = binding.readMenu.binding
        menu.titleBar.toolbar.subtitle = chapter.title
        menu.tvChapterUrl.text = chapter.url
        menu.sbChapters.max = chapters.size - 1
        menu.sbChapters.progress = index
        chapter.content?.let { return binding.readView.setContent(chapter.title, purify(it)) }
        binding.readView.setContent(chapter.title, getString(R.string.loading))
        val error = getString(R.string.error_load_content)
        val source = App.db.getBookSourceDao().getBookSource(book.origin)
            ?: return binding.readView.setContent(chapter.title, error)
        BookSourceService(source).fetchContent(book, chapter, this).onSuccess {
            if (book.durChapterIndex == index) binding.readView.setContent(chapter.title, purify(it))
        }.onError {
            if (book.durChapterIndex == index) binding.readView.setContent(chapter.title, error)
        }
    }

    private fun showTips(msg: String) = binding.readView.setContent(book.name, msg)

    /** Keeps the book with its position; one not on the shelf stays hidden unless NightModeConfig.isAddToShelf. */
    private fun saveBook() {
        book.hide = !inBookshelf && !NightModeConfig.isAddToShelf
        App.db.getBookDao().insert(book)
        prefs.edit().putString("lastReadBookUrl", book.bookUrl).apply()
    }

    override fun onResume() {
        super.onResume()
        prefs.edit().putBoolean("is_reader_last_show", true).apply()
    }

    /**
     * The app reopens the reader at its start while the reader was left open, not once it is closed;
     * the book is saved as it is left, so Add to shelf holds.
     */
    override fun onPause() {
        super.onPause()
        if (::book.isInitialized) saveBook()
        prefs.edit().putBoolean("is_reader_last_show", !isFinishing).apply()
    }
}
