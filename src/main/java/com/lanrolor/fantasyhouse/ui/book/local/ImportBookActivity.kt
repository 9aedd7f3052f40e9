package com.lanrolor.fantasyhouse.ui.book.local

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.utils.readText
import com.lequ.wuxian.browser.R

/**
 * Local import: opens the system file picker for a .txt file and puts it on the shelf as a local
 * book (origin "loc_book", its url the file's uri), the text split into chapters at the chapter
 * title lines and stored with them. The screen closes once the picker answers.
 */
class ImportBookActivity : AppCompatActivity() {

    private val chapterTitle = Regex(
        """^[ \t\u3000]*(第[0-9零〇一二两三四五六七八九十百千万]+[章节回卷].*|Chapter[ \t]+\d+.*)$""",
        setOf(RegexOption.MULTILINE, RegexOption.IGNORE_CASE)
    )

    private val pickTxt = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { importBook(it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            pickTxt.launch(arrayOf("text/plain"))
        }
    }

    private fun importBook(uri: Uri) {
        try {
            val text = uri.readText(this)!!
            val name = fileName(uri).removeSuffix(".txt")
            val bookUrl = uri.toString()
            val chapters = splitChapters(text, name).mapIndexed { index, (title, content) ->
                BookChapter(url = index.toString(), bookUrl = bookUrl, index = index, title = title, content = content)
            }
            App.db.getBookDao().insert(
                Book(bookUrl = bookUrl, name = name, origin = "loc_book",
                    latestChapterTitle = chapters.last().title, totalChapterNum = chapters.size)
            )
            App.db.getBookChapterDao().insert(*chapters.toTypedArray())
            Toast.makeText(this, getString(R.string.import_success, name), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.import_error, e.localizedMessage), Toast.LENGTH_SHORT).show()
        }
    }

    private fun fileName(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')

    /** (title, text) of each chapter; text before the first title line is a chapter named after the book. */
    private fun splitChapters(text: String, bookName: String): List<Pair<String, String>> {
        val titles = chapterTitle.findAll(text).toList()
        val chapters = mutableListOf<Pair<String, String>>()
        val preface = text.substring(0, titles.firstOrNull()?.range?.first ?: text.length)
        if (preface.isNotBlank() || titles.isEmpty()) {
            chapters.add(bookName to preface.trim())
        }
        titles.forEachIndexed { i, match ->
            val end = titles.getOrNull(i + 1)?.range?.first ?: text.length
            chapters.add(match.value.trim() to text.substring(match.range.last + 1, end).trim())
        }
        return chapters
    }
}
