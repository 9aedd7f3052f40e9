// Stand-in for the book-source engine (fetching and parsing a site by a book source's rules), which is not in the first commit: it answers from what the local database holds and fails for what only the site could give.
package app.shared.core.model.source

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.data.entities.BookSource

class BookSourceService(private val bookSource: BookSource) {

    /** The chapter's text as stored in the database; throws where it is not stored. */
    fun getContent(book: Book, chapter: BookChapter): String =
        App.db.getBookChapterDao().getChapterList(book.bookUrl).firstOrNull { it.url == chapter.url }?.content
            ?: throw IllegalStateException("${bookSource.bookSourceName}: no engine to fetch \"${chapter.title}\"")
}
