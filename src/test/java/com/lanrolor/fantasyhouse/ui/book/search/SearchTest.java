/*
 * Tests the search screens. The input screen lists the stored keywords and opens the results
 * screen with the trimmed key. The results screen searches the enabled book sources, here a local
 * HTTP site, records the keyword, and opens book info for a tapped result. Its related tab loads
 * the chosen engine's results in a WebView. Rows go in through raw SQL or the DAOs, and await
 * polls for the asynchronous results.
 */
package com.lanrolor.fantasyhouse.ui.book.search;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.find;
import static com.lanrolor.fantasyhouse.UiTests.siteUrl;
import static com.lanrolor.fantasyhouse.UiTests.sql;
import static com.lanrolor.fantasyhouse.UiTests.startBookSite;
import static com.lanrolor.fantasyhouse.UiTests.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.config.NightModeConfig;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.SearchKeyword;
import com.lanrolor.fantasyhouse.ui.book.cache.CacheActivity;
import com.lanrolor.fantasyhouse.ui.book.info.BookInfoActivity;
import com.lanrolor.fantasyhouse.ui.book.info.BookInfoChapterListActivity;
import com.lanrolor.fantasyhouse.ui.browser.SourceBrowserActivity;
import com.lequ.wuxian.browser.R;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The IME search action is what submits; setting the text alone does not.
     */
    private static void submit(EditText input, String text) {
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static SearchResultActivity openResults(String key) {
        // The results screen reads the key from the "key" extra.
        Intent intent = new Intent().putExtra("key", key).putExtra("from", "test");
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void historyChipsFilterAndClearAndSubmitOpensResults() throws Exception {
        // The second argument is the usage that orders the chips: dragon 3, sea 2, drama 1.
        App.Companion.getDb().getSearchKeywordDao().insert(
                new SearchKeyword("dragon", 3, 1), new SearchKeyword("drama", 1, 2), new SearchKeyword("sea", 2, 3));
        SearchInputActivity activity = Robolectric.buildActivity(SearchInputActivity.class).setup().get();
        RecyclerView chips = activity.findViewById(R.id.rv_history_key);
        // most used first
        await(() -> chips.getChildCount() == 3);
        assertEquals("dragon", ((TextView) chips.getChildAt(0)).getText().toString());

        // " dra " is sent trimmed to "dra", and the chips are then filtered to the two words
        // containing it.
        submit(activity.findViewById(R.id.et_search), " dra ");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dra", started.getStringExtra("key"));
        await(() -> chips.getChildCount() == 2);

        // Chip 1 is "drama", since "dragon" with more uses stays first.
        chips.getChildAt(1).performClick();
        assertEquals("drama", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));

        View clear = activity.findViewById(R.id.tv_clear_history);
        // Clearing deletes every stored keyword and hides the clear button.
        clear.performClick();
        await(() -> clear.getVisibility() == View.GONE);
        assertNull(App.Companion.getDb().getSearchKeywordDao().get("sea"));
    }

    private static List<String> names(RecyclerView books) {
        // Names in layout order, which the result list shows.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < books.getChildCount(); i++) {
            names.add(((TextView) books.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchFindsTheSitesBooksAndAResultOpensItsInfoToAddItToTheShelf() throws Exception {
        HttpServer site = startBookSite();
        // Columns are url, name, enabled flag and a last value of 0.
        sql("insert into book_sources values (?, ?, ?, ?)", siteUrl(site), "Site", 1, 0);
        // the same site under another address, disabled: its copies are left out
        sql("insert into book_sources values (?, ?, ?, ?)", siteUrl(site) + "/", "Off", 0, 0);
        SearchResultActivity activity = openResults("Moon");
        RecyclerView books = activity.findViewById(R.id.rv_books);
        // the title bar's progress shows while the search runs
        await(() -> activity.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        // one by its name, one by its author (Sam Moon)
        assertEquals(List.of("Moon River", "Night Train"), names(books));
        await(() -> App.Companion.getDb().getSearchKeywordDao().get("Moon") != null);
        // A first search of a new word stores it with usage 1.
        assertEquals(1, App.Companion.getDb().getSearchKeywordDao().get("Moon").getUsage());

        books.getChildAt(1).performClick();
        // The info screen is started asynchronously after the tap, so the test waits for its
        // intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), started.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(BookInfoActivity.class, started).setup().get();
        View root = info.getWindow().getDecorView();
        assertNotNull(find(root, "Night Train"));
        assertNotNull(find(root, "Site"));
        assertNotNull(find(root, "A locked compartment, a missing ticket and nine hours to the coast."));
        // the table of contents comes through the source
        await(() -> find(root, "2 chapters") != null);
        CheckBox shelf = info.findViewById(R.id.tv_shelf);
        assertFalse(shelf.isChecked());
        shelf.performClick();
        // The site's url for the result tapped.
        String url = siteUrl(site) + "/book/1";
        Book added = App.Companion.getDb().getBookDao().getBook(url);
        assertEquals("Sam Moon", added.getAuthor());
        assertFalse(added.getHide());
        assertEquals(2, added.getTotalChapterNum());

        // its contents keep it on the shelf, where book info shows its intro
        info.findViewById(R.id.tv_chapter_list_item_total).performClick();
        // Opening its contents must not hide the book again.
        Robolectric.buildActivity(BookInfoChapterListActivity.class, shadowOf(info).getNextStartedActivity()).setup();
        assertFalse(App.Companion.getDb().getBookDao().getBook(url).getHide());
        Activity shelfInfo = Robolectric.buildActivity(BookInfoActivity.class, new Intent().putExtra("bookUrl", url)).setup().get();
        assertNotNull(find(shelfInfo.getWindow().getDecorView(), "A locked compartment, a missing ticket and nine hours to the coast."));

        // Start all in Downloads caches each of its chapters
        CacheActivity cache = Robolectric.buildActivity(CacheActivity.class).setup().get();
        RecyclerView rows = cache.findViewById(R.id.recycler_view);
        await(() -> find(rows, "Download list") != null);
        ((View) find(rows, "Download list").getParent()).findViewById(R.id.tv_launch).performClick();
        // Both chapters end up with stored text.
        await(() -> App.Companion.getDb().getBookChapterDao().getCachedUrls(url).size() == 2);
    }

    @Test
    public void searchOfASiteThatIsDownEndsInTheEmptyState() throws Exception {
        HttpServer site = startBookSite();
        sql("insert into book_sources values (?, ?, ?, ?)", siteUrl(site), "Site", 1, 0);
        // The server stops after the source is stored, so the search fails and leaves an empty
        // list.
        site.stop(0);
        SearchResultActivity activity = openResults("Moon");
        RecyclerView books = activity.findViewById(R.id.rv_books);
        View empty = activity.findViewById(R.id.empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, books.getChildCount());
        // The related-results link switches the pager to page 1.
        activity.findViewById(R.id.tv_relevant_results).performClick();
        await(() -> ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem() == 1);
    }

    @Test
    public void relatedResultsSearchTheChosenEngineAndOpenLinksInTheSourceBrowser() throws Exception {
        SearchResultActivity activity = openResults("Dragon");
        WebView browser = activity.findViewById(R.id.browser);
        // With no engine chosen, the first engine's results page is loaded.
        await(() -> "https://m.so.com/index.php?q=Dragon".equals(shadowOf(browser).getLastLoadedUrl()));

        activity.findViewById(R.id.iv_select_browser).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("listSelectDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("listSelectDialog");
        List<CheckBox> rows = views(dialog.getDialog().getWindow().getDecorView(), CheckBox.class);
        // Four engines; the first one is checked by default.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).isChecked());
        ((View) rows.get(2).getParent()).performClick();
        assertEquals(3, NightModeConfig.INSTANCE.getEngine());
        await(() -> "https://m.sm.cn/s?q=Dragon".equals(shadowOf(browser).getLastLoadedUrl()));

        // the engine's own result pages load in place, any other link goes to the source browser
        assertEquals(false, shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, "https://m.sm.cn/s?q=Dragon&page=2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Any other link is taken over and opened in the source browser with the link as its "url"
        // extra.
        assertTrue(shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, "https://m.example.com/book/12.html"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SourceBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://m.example.com/book/12.html", started.getStringExtra("url"));
    }
}
