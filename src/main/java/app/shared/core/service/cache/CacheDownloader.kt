package app.shared.core.service.cache

import android.content.Context
import app.core.base.util.LogUtil
import app.shared.core.model.source.BookSourceService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Caches a book's chapters, one after another, through its book source: a chapter whose text is
 * stored counts as cached. downloadTasks holds each book being cached with the chapters it still
 * has to fetch; each change is posted on the event bus under EVENT_UP_DOWNLOAD with the book url.
 */
object CacheDownloader {

    const val EVENT_UP_DOWNLOAD = "upDownload"
    private const val TAG = "CacheDownloader"

    val downloadTasks = ConcurrentHashMap<String, CopyOnWriteArraySet<BookChapter>>()
    private val jobs = HashMap<String, Job>()
    private val scope = MainScope()

    /** Fetches the uncached chapters with index start until end; a book already running is left. */
    @Suppress("UNUSED_PARAMETER")
    fun download(context: Context, bookUrl: String, start: Int, end: Int) {
        if (downloadTasks.containsKey(bookUrl)) return
        val book = App.db.getBookDao().getBook(bookUrl) ?: return
        val chapters = App.db.getBookChapterDao().getChapterList(bookUrl)
            .filter { it.index in start until end && it.content == null }
        if (chapters.isEmpty()) return
        val task = CopyOnWriteArraySet(chapters)
        downloadTasks[bookUrl] = task
        LiveEventBus.get<String>(EVENT_UP_DOWNLOAD).post(bookUrl)
        jobs[bookUrl] = scope.launch {
            for (chapter in chapters) {
                withContext(Dispatchers.IO) {
                    try {
                        val source = App.db.getBookSourceDao().getBookSource(book.origin)
                            ?: throw IllegalStateException("no book source ${book.origin}")
                        chapter.content = BookSourceService(source).getContent(book, chapter)
                        App.db.getBookChapterDao().insert(chapter)
                    } catch (e: Exception) {
                        LogUtil.d(TAG, "${book.name} ${chapter.title}: ${e.message}")
                    }
                }
                task.remove(chapter)
                LiveEventBus.get<String>(EVENT_UP_DOWNLOAD).post(bookUrl)
            }
            jobs.remove(bookUrl)
            downloadTasks.remove(bookUrl)
            LiveEventBus.get<String>(EVENT_UP_DOWNLOAD).post(bookUrl)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun pause(context: Context, bookUrl: String) {
        jobs.remove(bookUrl)?.cancel()
        downloadTasks.remove(bookUrl)
        LiveEventBus.get<String>(EVENT_UP_DOWNLOAD).post(bookUrl)
    }
}
