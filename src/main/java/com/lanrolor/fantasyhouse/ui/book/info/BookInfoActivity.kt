package com.lanrolor.fantasyhouse.ui.book.info

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.ad.controller.BookInfoFreeAdController
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.ActivityBookInfoBinding
import com.lanrolor.fantasyhouse.help.IntentDataHelper
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

/**
 * A book's details, found by the "bookUrl" it is started with, else by its "name" and "author" (the
 * shelf's copy, else a search result): its header, whether it is on the shelf (checking adds it),
 * its intro, reading it and its table of contents (fetched through its source when none is stored);
 * a feeds ad below.
 */
class BookInfoActivity : BaseActivity<ActivityBookInfoBinding>() {

    override fun inflateBinding() = ActivityBookInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val name = intent.getStringExtra("name") ?: ""
        val author = intent.getStringExtra("author") ?: ""
        val bookUrl = intent.getStringExtra("bookUrl")
            ?: App.db.getBookDao().getBooks(name, author).firstOrNull()?.bookUrl
            ?: App.db.getSearchBookDao().getSearchBook(name, author)?.bookUrl
        // a search result not in the database yet is a book off the shelf until it is added
        val book = bookUrl?.let {
            App.db.getBookDao().getBook(it) ?: App.db.getSearchBookDao().getSearchBook(it)?.toBook()?.apply { hide = true }
        }
        if (book == null) {
            Toast.makeText(this, R.string.error_get_book_info, Toast.LENGTH_SHORT).show()
            return finish()
        }
        binding.titleBar.toolbar.title = book.name
        binding.coverImage.load(book.displayCover, book.name, book.author)
        binding.nameText.text = book.name
        binding.authorText.text = getString(R.string.author_show, book.author)
        binding.sourceText.text = App.db.getBookSourceDao().getBookSource(book.origin)?.bookSourceName ?: book.origin
        binding.lastedText.text = book.latestChapterTitle
        binding.newestChapterText.text = book.latestChapterTitle
        val chapterCount = App.db.getBookChapterDao().getChapterCount(book.bookUrl)
        binding.chapterListTotalText.text = getString(R.string.chapter_count, chapterCount)
        if (!book.intro.isNullOrBlank()) {
            binding.introGroup.addView(TextView(this).apply { text = book.intro })
            findViewById<View>(R.id.tv_intro_title).visible()
            binding.introGroup.visible()
        }
        if (chapterCount == 0) fetchChapters(book)
        binding.shelfCheckBox.isChecked = !book.hide
        binding.shelfCheckBox.setOnCheckedChangeListener { _, checked ->
            book.hide = !checked
            App.db.getBookDao().insert(book)
        }
        binding.readText.setOnClickListener {
            startActivity<ReadBookActivity>(
                "bookUrl" to book.bookUrl, "inBookshelf" to !book.hide, "key" to IntentDataHelper.putData(book)
            )
        }
        val openToc = View.OnClickListener { startActivity<BookInfoChapterListActivity>("bookUrl" to book.bookUrl) }
        binding.chapterListTotalText.setOnClickListener(openToc)
        binding.newestChapterText.setOnClickListener(openToc)
        BookInfoFreeAdController(this).loadAd(binding.adContainer, resources.getInteger(R.integer.space_id_book_info_feeds))
    }

    /** The table of contents of a book with a source, kept with the book; a site that fails leaves the screen as it is. */
    private fun fetchChapters(book: Book) {
        val source = App.db.getBookSourceDao().getBookSource(book.origin) ?: return
        BookSourceService(source).fetchChapters(book, this).onSuccess { list ->
            if (list.isNullOrEmpty()) return@onSuccess
            App.db.getBookChapterDao().insert(*list.toTypedArray())
            book.totalChapterNum = list.size
            book.latestChapterTitle = list.last().title
            if (!book.hide) App.db.getBookDao().insert(book)
            binding.chapterListTotalText.text = getString(R.string.chapter_count, list.size)
            binding.lastedText.text = book.latestChapterTitle
            binding.newestChapterText.text = book.latestChapterTitle
        }
    }
}
