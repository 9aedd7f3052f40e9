// Stand-in for the book-source engine (fetching and parsing a site by a book source's rules), which is not in the first commit: it answers from what the local database holds and fails for what only the site could give.
package app.shared.core.model.source

import app.shared.core.help.coroutine.Coroutine
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope

class BookSourceService(private val bookSource: BookSource) {

    /** The source's books whose name or author holds key. */
    fun searchBook(key: String): List<SearchBook> =
        App.db.getSearchBookDao().search(key, bookSource.bookSourceUrl)

    /** The source's book at bookUrl, or null when it has none there. */
    fun getBookInfo(bookUrl: String): Book? =
        (App.db.getBookDao().getBook(bookUrl) ?: App.db.getSearchBookDao().getSearchBook(bookUrl)?.toBook())
            ?.takeIf { it.origin == bookSource.bookSourceUrl }

    /** The book's table of contents: the chapters stored for it; with none the fetch fails. */
    fun fetchChapters(book: Book, scope: CoroutineScope): Coroutine<List<BookChapter>?> = Coroutine(scope) {
        App.db.getBookChapterDao().getChapterList(book.bookUrl)
            .ifEmpty { throw IllegalStateException("no engine to fetch ${book.bookUrl} from ${bookSource.bookSourceUrl}") }
    }

    /** A chapter's content: the text stored for it; with none the fetch fails. */
    fun fetchContent(book: Book, chapter: BookChapter, scope: CoroutineScope): Coroutine<String> = Coroutine(scope) {
        getContent(book, chapter)
    }

    /** The chapter's text as stored in the database; throws where it is not stored. */
    fun getContent(book: Book, chapter: BookChapter): String =
        App.db.getBookChapterDao().getChapterList(book.bookUrl).firstOrNull { it.url == chapter.url }?.content
            ?: throw IllegalStateException("${bookSource.bookSourceName}: no engine to fetch \"${chapter.title}\"")
}
