/*
 * Tests the download-management screen as it is started from the shelf's menu. setUp stores a site
 * book whose chapters 0 and 1 have text and chapter 2 has none, plus a local book stored whole. It
 * then starts CacheActivity from the intent that the menu fires and waits until the site book's
 * row appears. The row helper lays the list out at a fixed size on every call and finds a row or
 * header by its text. The tests press row buttons and the select-mode bar, then check texts, row
 * order, the stored chapters and the shared CacheDownloader task map.
 */
package com.lanrolor.fantasyhouse.ui.book.cache;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.book;
import static com.lanrolor.fantasyhouse.UiTests.siteUrl;
import static com.lanrolor.fantasyhouse.UiTests.startBookSite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.BookChapter;
import com.lanrolor.fantasyhouse.data.entities.BookSource;
import com.lanrolor.fantasyhouse.ui.main.MainActivity;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shared.core.service.cache.CacheDownloader;

@RunWith(RobolectricTestRunner.class)
public class CacheActivityTest {
    /**
     * Set by setUp and read by all the helpers.
     */
    private CacheActivity activity;
    private String webBook;

    @Before
    public void setUp() throws Exception {
        // a book of the book site with two of its three chapters stored, and a local book stored whole
        String site = siteUrl(startBookSite());
        // An enabled source at the site, so the download can fetch the missing chapter.
        App.Companion.getDb().getBookSourceDao().insert(new BookSource(site, "Site", true, 0));
        webBook = site + "/book/0";
        // Total 3 while two chapters have text, which gives the progress "2/3".
        insertBook(webBook, "Web Book", site, 3);
        App.Companion.getDb().getBookChapterDao().insert(
                new BookChapter(webBook + "/chapter/0", webBook, 0, "One", "first text"),
                new BookChapter(webBook + "/chapter/1", webBook, 1, "Two", "second text"),
                new BookChapter(webBook + "/chapter/2", webBook, 2, "Three", null));
        insertBook("file:///local.txt", "Local Book", "loc_book", 1);
        // The local book's only chapter has text, so it counts as cached whole.
        App.Companion.getDb().getBookChapterDao().insert(new BookChapter("0", "file:///local.txt", 0, "All", "text"));

        // as the shelf's "download management" menu starts it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TitleBar shelfBar = main.findViewById(R.id.title_bar);
        shelfBar.getToolbar().getMenu().performIdentifierAction(R.id.menu_download_management, 0);
        // The menu's intent is read from the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(CacheActivity.class, started).setup().get();
        await(() -> row("Web Book") != null);
    }

    private static void insertBook(String url, String name, String origin, int chapters) {
        Book book = book(url, name, origin);
        book.setTotalChapterNum(chapters);
        App.Companion.getDb().getBookDao().insert(book);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The row (or title) showing text in its tv_name or tv_title, null if none is laid out. */
    private View row(String text) {
        RecyclerView list = list();
        // A RecyclerView creates child views only when it is laid out, so each lookup lays the
        // list out, 4000 pixels high, enough for every row here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            for (int id : new int[]{R.id.tv_name, R.id.tv_title}) {
                TextView view = child.findViewById(id);
                // The first row in layout order whose name or title text matches is returned.
                if (view != null && text.contentEquals(view.getText())) return child;
            }
        }
        return null;
    }

    private String text(View row, int id) {
        // valueOf gives "null" for absent text instead of throwing.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    private int position(View row) {
        // Adapter positions compare headers with rows; a view not in the list gives -1.
        return list().getChildAdapterPosition(row);
    }

    @Test
    public void listsShelfBooksWithTheirCachedProgress() {
        View web = row("Web Book");
        assertEquals("2/3", text(web, R.id.tv_download));
        assertEquals("Paused", text(web, R.id.tv_status));
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_download).getVisibility());
        // the whole local book is cached: under "Downloaded", without progress or download button
        View local = row("Local Book");
        // Each header sits above the rows it groups.
        assertTrue(position(row("Download list")) < position(web));
        assertTrue(position(row("Downloaded")) < position(local));
        assertEquals(View.GONE, local.findViewById(R.id.pb_download).getVisibility());
        assertEquals(View.GONE, local.findViewById(R.id.iv_download).getVisibility());
    }

    @Test
    public void startAllDownloadsAndTheRowPausesIt() throws Exception {
        // the download runs on the main looper's next turns: nothing is fetched before these checks
        row("Download list").findViewById(R.id.tv_launch).performClick();
        // The task is registered at once, keyed by the book url, before anything is fetched.
        assertTrue(CacheDownloader.INSTANCE.getDownloadTasks().containsKey(webBook));
        assertEquals("Downloading", text(row("Web Book"), R.id.tv_status));

        row("Web Book").findViewById(R.id.iv_download).performClick();
        // Idling lets the pause take effect, which removes the book's task.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CacheDownloader.INSTANCE.getDownloadTasks().isEmpty());
        assertEquals("Paused", text(row("Web Book"), R.id.tv_status));

        // started again, the missing chapter is fetched from the book's site: the book is cached whole
        row("Web Book").findViewById(R.id.iv_download).performClick();
        // The second start fetches chapter 2; once its task is gone the book moves under
        // "Downloaded" at "3/3".
        await(() -> CacheDownloader.INSTANCE.getDownloadTasks().isEmpty());
        assertTrue(position(row("Downloaded")) < position(row("Web Book")));
        assertEquals("3/3", text(row("Web Book"), R.id.tv_download));
        assertEquals("On the day the bridge opened, Ada made one last crossing alone.",
                App.Companion.getDb().getBookChapterDao().getChapterList(webBook).get(2).getContent());
    }

    @Test
    public void selectModeCountsTheSelectionAndDeletesItsCache() {
        // Select mode shows the edit bar with select all and delete.
        shadowOf(activity).clickMenuItem(R.id.menu_select);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_edit).getVisibility());

        row("Web Book").findViewById(R.id.cb_download).performClick();
        assertEquals("1 selected", String.valueOf(activity.getSupportActionBar().getSubtitle()));
        // Select all toggles: with one row checked it selects both, and pressed again it clears
        // both.
        activity.findViewById(R.id.tv_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 selected", String.valueOf(activity.getSupportActionBar().getSubtitle()));
        activity.findViewById(R.id.tv_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 selected", String.valueOf(activity.getSupportActionBar().getSubtitle()));

        // delete drops the web book's stored chapters; the local book keeps its text
        activity.findViewById(R.id.tv_select_all).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0/3", text(row("Web Book"), R.id.tv_download));
        // One stored chapter url for the local book means its text survived the delete.
        assertEquals(1, App.Companion.getDb().getBookChapterDao().getCachedUrls("file:///local.txt").size());
    }

    @Test
    public void exportWritesTheCachedChapters() throws Exception {
        row("Web Book").findViewById(R.id.tv_export).performClick();
        // The file is named after the book plus ".txt" in the app's export folder; it holds each
        // cached chapter as its title, a blank line and its text, joined by blank lines, and
        // chapter 3 has no text and is left out.
        File file = new File(activity.getExternalFilesDir("export"), "Web Book.txt");
        await(file::exists);
        assertEquals("One\n\nfirst text\n\nTwo\n\nsecond text", new String(Files.readAllBytes(file.toPath())));

        // a name with a path separator is written in the export folder all the same
        insertBook("file:///either.txt", "Either/Or", "loc_book", 1);
        App.Companion.getDb().getBookChapterDao().insert(new BookChapter("0", "file:///either.txt", 0, "All", "text"));
        await(() -> row("Either/Or") != null);
        row("Either/Or").findViewById(R.id.tv_export).performClick();
        // The "/" in the name becomes "_" in the file name.
        await(new File(activity.getExternalFilesDir("export"), "Either_Or.txt")::exists);
    }
}
