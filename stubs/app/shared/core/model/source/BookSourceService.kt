// Stand-in for the book-source engine (fetching and parsing a site by a source's rules is not in the project): answers from what the database holds for the source.
package app.shared.core.model.source

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.data.entities.SearchBook

class BookSourceService(private val bookSource: BookSource) {

    /** The source's books whose name or author holds key. */
    fun searchBook(key: String): List<SearchBook> =
        App.db.getSearchBookDao().search(key, bookSource.bookSourceUrl)

    /** The source's book at bookUrl, or null when it has none there. */
    fun getBookInfo(bookUrl: String): Book? =
        (App.db.getBookDao().getBook(bookUrl) ?: App.db.getSearchBookDao().getSearchBook(bookUrl)?.toBook())
            ?.takeIf { it.origin == bookSource.bookSourceUrl }
}
