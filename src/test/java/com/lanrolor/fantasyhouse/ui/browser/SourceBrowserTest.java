/*
 * Exercises SourceBrowserActivity, a WebView screen opened with a "url" extra, under Robolectric,
 * where no page really loads. The tests push history entries themselves and call the activity's
 * WebViewClient callbacks through finishLoading. They also call onBindUrl directly to bind a page
 * to a source, as the client does for a matched page. They cover bookmarking into the web bookmark
 * table, back and forward through the WebView history, and the purify-reading button. That button
 * fetches book info from a local book site and then either opens ReadBookActivity or shows a
 * failure toast.
 */
package com.lanrolor.fantasyhouse.ui.browser;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.siteUrl;
import static com.lanrolor.fantasyhouse.UiTests.sql;
import static com.lanrolor.fantasyhouse.UiTests.startBookSite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.BookSource;
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity;
import com.lequ.wuxian.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SourceBrowserTest {
    private static final String PAGE = "https://m.example.com/book/12.html";

    private static SourceBrowserActivity open(String url) {
        return Robolectric.buildActivity(SourceBrowserActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    /** The page loads as WebView would report it to the activity's client. */
    private static void finishLoading(WebView browser, String url) {
        // The client is the one the activity installed on the WebView; both callbacks are called
        // in the order a real load would fire them.
        WebViewClient client = shadowOf(browser).getWebViewClient();
        client.onPageStarted(browser, url, null);
        client.onPageFinished(browser, url);
    }

    @Test
    public void bookmarkToggleIsStoredAndBackForwardWalkTheHistory() throws Exception {
        SourceBrowserActivity activity = open("https://a.test/1");
        WebView browser = activity.findViewById(R.id.source_browser);
        // setup() has already loaded the url extra.
        assertEquals("https://a.test/1", shadowOf(browser).getLastLoadedUrl());
        // what WebView records as the pages load
        shadowOf(browser).pushEntryToHistory("https://a.test/1");
        // In Robolectric loadUrl only records the URL; the pushed history entries are what the
        // back and forward buttons walk.
        browser.loadUrl("https://a.test/2");
        shadowOf(browser).pushEntryToHistory("https://a.test/2");

        // The bookmark is saved for the current page, a.test/2, and a second tap removes it again.
        activity.findViewById(R.id.iv_collect).performClick();
        assertEquals(1, App.Companion.getDb().getWebBookmarkDao().find("https://a.test/2").size());
        activity.findViewById(R.id.iv_collect).performClick();
        assertTrue(App.Companion.getDb().getWebBookmarkDao().find("https://a.test/2").isEmpty());

        activity.findViewById(R.id.iv_backward).performClick();
        assertEquals("https://a.test/1", browser.getUrl());
        activity.findViewById(R.id.iv_forward).performClick();
        assertEquals("https://a.test/2", browser.getUrl());
        // Back first steps to the previous page and keeps the activity open; with no earlier page
        // left, the next back finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("https://a.test/1", browser.getUrl());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purifyReadingOpensTheSitesBookOfAPageThatASourceMatches() throws Exception {
        // Values go in book_sources column order: URL, name and two numeric fields.
        sql("insert into book_sources values (?, ?, ?, ?)", "https://www.example.com", "Example", 1, 0);
        SourceBrowserActivity activity = open(PAGE);
        // The button stays disabled until a loaded page has been checked against the stored
        // sources.
        assertFalse(activity.findViewById(R.id.btn_purify_reading).isEnabled());
        finishLoading(activity.findViewById(R.id.source_browser), PAGE);
        await(() -> activity.findViewById(R.id.btn_purify_reading).isEnabled());
        // www.example.com is not reached from a test: a book site's page, bound as the client binds a matched page
        String site = siteUrl(startBookSite());
        // Binds book 2 of the local site, which the purify click then fetches.
        activity.onBindUrl(site + "/book/2", new BookSource(site, "Site", true, 0));
        activity.findViewById(R.id.btn_purify_reading).performClick();
        // Book info is fetched before the reader starts, so the test waits for a started activity
        // to appear.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(site + "/book/2", read.getStringExtra("bookUrl"));
        // The book is opened outside the shelf: inBookshelf is false and the stored book is
        // hidden.
        assertFalse(read.getBooleanExtra("inBookshelf", true));
        Book stored = App.Companion.getDb().getBookDao().getBook(site + "/book/2");
        assertEquals("Dragon Tale", stored.getName());
        assertTrue(stored.getHide());
    }

    @Test
    public void purifyReadingFailsWhenTheSiteHasNoSuchBook() throws Exception {
        String site = siteUrl(startBookSite());
        SourceBrowserActivity activity = open(site + "/book/12");
        // The local site has no book 12, so fetching its info fails.
        activity.onBindUrl(site + "/book/12", new BookSource(site, "Site", true, 0));
        activity.findViewById(R.id.btn_purify_reading).performClick();
        // After the failure the button ends up disabled, a toast reports it, and no reader is
        // started.
        await(() -> !activity.findViewById(R.id.btn_purify_reading).isEnabled());
        assertEquals(activity.getString(R.string.get_book_info_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
