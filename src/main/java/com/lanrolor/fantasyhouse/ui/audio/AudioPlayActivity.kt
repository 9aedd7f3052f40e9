/*
 * Plays a book chapter by chapter with one MediaPlayer that lives as long as the screen. Opening a
 * chapter saves it as the book's current one, shows its title and resets the player, but does not
 * start playback. The button then pauses, resumes, or loads the chapter's audio url and starts
 * once preparation ends.
 */
package com.lanrolor.fantasyhouse.ui.audio

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import app.shared.core.model.source.BookSourceService
import com.bumptech.glide.Glide
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.databinding.ActivityAudioPlayBinding
import com.lequ.wuxian.browser.R

/**
 * The audio book player, started with "bookUrl": the button plays and pauses the current
 * chapter, whose content is the audio's url (stored, else through the book source); the skip
 * buttons go to the previous and next chapters, saved as the one played.
 */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    private lateinit var book: Book
    private var chapters = emptyList<BookChapter>()
    private val player = MediaPlayer()
    /**
     * Whether the player holds a prepared source for the current chapter; set by the prepared
     * listener and cleared on every chapter change.
     */
    private var prepared = false

    override fun inflateBinding() = ActivityAudioPlayBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // With no bookUrl, or no stored book for it, the screen closes and the rest of the setup
        // is skipped.
        book = intent.getStringExtra("bookUrl")?.let { App.db.getBookDao().getBook(it) } ?: return finish()
        chapters = App.db.getBookChapterDao().getChapterList(book.bookUrl)
        binding.titleBar.toolbar.title = book.name
        Glide.with(this).load(book.displayCover).placeholder(R.drawable.image_cover_default).into(binding.coverImage)
        binding.fabPlayStop.setOnClickListener { playOrPause() }
        binding.skipPreviousImage.setOnClickListener { openChapter(book.durChapterIndex - 1) }
        binding.skipNextImage.setOnClickListener { openChapter(book.durChapterIndex + 1) }
        // prepareAsync() finishes here, and playback starts at once.
        player.setOnPreparedListener {
            prepared = true
            it.start()
        }
        openChapter(book.durChapterIndex)
    }

    private fun openChapter(index: Int) {
        // An index outside the list changes nothing; for example, previous on chapter 0 gives -1,
        // and the book and player stay as they are.
        val chapter = chapters.getOrNull(index) ?: return
        book.durChapterIndex = index
        App.db.getBookDao().insert(book)
        binding.subTitleText.text = chapter.title
        // Dropping the old chapter's source stops its playback; the next press of the button loads
        // the new chapter.
        player.reset()
        prepared = false
    }

    private fun playOrPause() {
        // Order matters: a playing track pauses, a prepared but paused one resumes where it
        // stopped, and only otherwise is a url loaded.
        if (player.isPlaying) return player.pause()
        if (prepared) return player.start()
        val chapter = chapters.getOrNull(book.durChapterIndex) ?: return showError()
        // Stored content is played directly, without asking the book source.
        chapter.content?.let { return play(it) }
        val source = App.db.getBookSourceDao().getBookSource(book.origin) ?: return showError()
        BookSourceService(source).fetchContent(book, chapter, this).onSuccess { play(it) }.onError { showError() }
    }

    private fun play(url: String) {
        // MediaPlayer takes a data source only after reset, so a second load on the same chapter
        // works too.
        player.reset()
        player.setDataSource(url)
        player.prepareAsync()
    }

    private fun showError() = Toast.makeText(this, R.string.error_load_content, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        super.onDestroy()
        // The player is released with the screen and must not be touched afterwards.
        player.release()
    }
}
