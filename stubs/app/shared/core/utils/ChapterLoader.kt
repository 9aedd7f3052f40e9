// Stand-in for the book-source engine's search by name and author and its table-of-contents fetch: answers from the books stored with chapters, else fails.
package app.shared.core.utils

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChapterLoader {

    private val scope = MainScope()

    /** Finds a book of this name and author with its chapters; onError when none is found. */
    fun loadChapters(
        name: String,
        author: String,
        onSuccess: (Book, List<BookChapter>, Any?) -> Unit,
        onError: (Any?, Any?) -> Unit
    ) {
        scope.launch {
            val found = App.db.getBookDao().getBooks(name, author).firstNotNullOfOrNull { book ->
                App.db.getBookChapterDao().getChapterList(book.bookUrl).takeIf { it.isNotEmpty() }?.let { book to it }
            }
            if (found == null) onError(null, "no engine to search $name $author") else onSuccess(found.first, found.second, null)
        }
    }

    fun cancel() = scope.cancel()
}
