// Stand-in for the book-source engine (fetching and parsing a site by a book source's rules), which is not in the project: it asks the source's site over HTTP in the JSON of the book-site stand-in (stubs/booksite/BookSiteServer.java) instead of parsing pages by rules; a site that is down or answers an error throws.
package app.shared.core.model.source

import app.shared.core.help.coroutine.Coroutine
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class BookSourceService(private val bookSource: BookSource) {

    /** The site's books whose name or author holds key; they are kept in searchBooks. */
    fun searchBook(key: String): List<SearchBook> {
        val found = JSONArray(get("/search?key=" + URLEncoder.encode(key, "UTF-8")))
        val books = (0 until found.length()).map { toSearchBook(found.getJSONObject(it)) }
        App.db.getSearchBookDao().insert(*books.toTypedArray())
        return books
    }

    /** The site's book at bookUrl. */
    fun getBookInfo(bookUrl: String): Book = toSearchBook(JSONObject(get(bookUrl))).toBook()

    /** The book's table of contents, fetched from the site. */
    fun fetchChapters(book: Book, scope: CoroutineScope): Coroutine<List<BookChapter>?> = Coroutine(scope) {
        getChapterList(book)
    }

    /** The book's table of contents as the site lists it; the text stored for a chapter is kept. */
    fun getChapterList(book: Book): List<BookChapter> {
        val stored = App.db.getBookChapterDao().getChapterList(book.bookUrl).associate { it.url to it.content }
        val toc = JSONArray(get("${book.bookUrl}/toc"))
        return (0 until toc.length()).map {
            val chapter = toc.getJSONObject(it)
            val url = url(chapter.getString("url"))
            BookChapter(url, book.bookUrl, it, chapter.getString("title"), stored[url])
        }
    }

    /** A chapter's content, fetched from the site. */
    fun fetchContent(book: Book, chapter: BookChapter, scope: CoroutineScope): Coroutine<String> = Coroutine(scope) {
        getContent(book, chapter)
    }

    /** The chapter's text as the site gives it. */
    @Suppress("UNUSED_PARAMETER")
    fun getContent(book: Book, chapter: BookChapter): String = JSONObject(get(chapter.url)).getString("text")

    private fun toSearchBook(json: JSONObject) = SearchBook(
        bookUrl = url(json.getString("url")),
        origin = bookSource.bookSourceUrl,
        name = json.getString("name"),
        author = json.getString("author"),
        intro = json.optString("intro"),
        latestChapterTitle = json.optString("lastChapter")
    )

    /** url (a path is taken on the source's site) as a full url. */
    private fun url(url: String) = URL(URL(bookSource.bookSourceUrl), url).toString()

    /** The site's answer at url; an answer other than 200 throws. */
    private fun get(url: String): String {
        val connection = URL(url(url)).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("${bookSource.bookSourceName}: ${connection.responseCode} for $url")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
