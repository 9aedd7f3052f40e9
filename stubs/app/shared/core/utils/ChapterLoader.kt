// Stand-in for the book-source engine's search by name and author and its table-of-contents fetch: asks the enabled sources' sites through the BookSourceService stand-in.
package app.shared.core.utils

import app.shared.core.model.source.BookSourceService
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterLoader {

    private val scope = MainScope()

    /**
     * Searches the enabled sources, the highest weight first, for a book of this name and author and
     * fetches its chapters: onSuccess gets that source's copy of the book; onError when no source has it.
     */
    fun loadChapters(
        name: String,
        author: String,
        onSuccess: (Book, List<BookChapter>, Any?) -> Unit,
        onError: (Any?, Any?) -> Unit
    ) {
        scope.launch {
            val found = withContext(Dispatchers.IO) {
                App.db.getBookSourceDao().allEnabled.sortedByDescending { it.weight }.firstNotNullOfOrNull { source ->
                    runCatching {
                        val service = BookSourceService(source)
                        val book = service.searchBook(name).first { it.name == name && it.author == author }.toBook()
                        service.getChapterList(book).takeIf { it.isNotEmpty() }?.let { book to it }
                    }.getOrNull()
                }
            }
            if (found == null) onError(null, "no source has $name $author") else onSuccess(found.first, found.second, null)
        }
    }

    fun cancel() = scope.cancel()
}
