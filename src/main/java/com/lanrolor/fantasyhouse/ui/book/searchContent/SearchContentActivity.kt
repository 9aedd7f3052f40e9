/*
 * Opens the book named by "bookUrl", or finishes at once if there is no such book. It connects the
 * close button, the jump-to-top and jump-to-bottom buttons, and the keyboard's search action. A
 * search walks the book's stored chapter list on IO and pairs each chapter whose text matches with
 * its first matching line. The pairs go to SearchListAdapter, whose click handler returns the
 * chapter's index with RESULT_OK and closes the screen.
 */
package com.lanrolor.fantasyhouse.ui.book.searchContent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.ActivitySearchContentBinding
import com.lequ.wuxian.browser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The book's content search: a key lists the chapters whose text holds it, each with the first line
 * that does; a tap answers the chapter's index ("index") to the reader. Started with "bookUrl".
 */
class SearchContentActivity : BaseActivity<ActivitySearchContentBinding>() {

    private val adapter by lazy {
        SearchListAdapter(this) {
            // it is a (chapter, line) pair. The reader uses the returned index as a position in
            // its own chapter list.
            setResult(Activity.RESULT_OK, Intent().putExtra("index", it.first.index))
            finish()
        }
    }

    override fun inflateBinding() = ActivitySearchContentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val book = intent.getStringExtra("bookUrl")?.let { App.db.getBookDao().getBook(it) } ?: return finish()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.closeIcon.setOnClickListener { finish() }
        binding.searchContentTopIcon.setOnClickListener { binding.recyclerView.scrollToPosition(0) }
        binding.searchContentBottomIcon.setOnClickListener {
            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            val key = binding.searchInput.text.toString()
            // Returning false for other actions or a blank key leaves the event unhandled, so
            // nothing is searched.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || key.isBlank()) return@setOnEditorActionListener false
            search(book, key)
            true
        }
    }

    /** Searches each chapter's stored text, else the text the book's source gives; a chapter with neither is skipped. */
    private fun search(book: Book, key: String) {
        binding.refreshProgressBar.isAutoLoading = true
        launch {
            val hits = withContext(Dispatchers.IO) {
                // The source is looked up once per search. When it is null, only chapters that
                // already have stored text can match.
                val source = App.db.getBookSourceDao().getBookSource(book.origin)
                App.db.getBookChapterDao().getChapterList(book.bookUrl).mapNotNull { chapter ->
                    val text = chapter.content
                        ?: source?.let { runCatching { BookSourceService(it).getContent(book, chapter) }.getOrNull() }
                    // Matching is a case-sensitive substring test on each line, and only the first
                    // line that matches is kept, trimmed. For example, with key "sword" and text
                    // "Intro\n  the sword\nsword again", the hit is "the sword".
                    text?.lineSequence()?.firstOrNull { key in it }?.let { chapter to it.trim() }
                }
            }
            binding.refreshProgressBar.isAutoLoading = false
            // The count is the number of chapters that match, not the number of times the key
            // occurs.
            binding.currentSearchInfo.text = getString(R.string.search_content_count, hits.size)
            // Each search replaces the previous results instead of adding to them.
            adapter.setItems(hits)
        }
    }
}
