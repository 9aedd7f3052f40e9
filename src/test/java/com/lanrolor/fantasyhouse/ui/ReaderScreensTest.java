/*
 * Exercises the reader's screens against the app's real database, with the book that setUp stores
 * at URL and its two chapters with text. Each test opens screens through intents or menus and then
 * checks views, started intents, toasts or database rows. Several tests start a local HTTP book
 * site and register it as a book source, so that contents, text and refresh are fetched over the
 * network, and await polls until that asynchronous work appears. Activities opened through start
 * go into a shared static list, which closeActivities tears down after each test. The ad tests
 * first wait until the ad library stops shielding their ad space.
 */
package com.lanrolor.fantasyhouse.ui;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.column;
import static com.lanrolor.fantasyhouse.UiTests.find;
import static com.lanrolor.fantasyhouse.UiTests.siteUrl;
import static com.lanrolor.fantasyhouse.UiTests.startBookSite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.UiTests;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.BookChapter;
import com.lanrolor.fantasyhouse.data.entities.BookSource;
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule;
import com.lanrolor.fantasyhouse.ui.audio.AudioPlayActivity;
import com.lanrolor.fantasyhouse.ui.book.info.BookInfoActivity;
import com.lanrolor.fantasyhouse.ui.book.info.BookInfoChapterListActivity;
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity;
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookMoreDialog;
import com.lanrolor.fantasyhouse.ui.book.read.page.ReadView;
import com.lanrolor.fantasyhouse.ui.book.searchContent.SearchContentActivity;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.main.MainActivity;
import com.lanrolor.fantasyhouse.ui.widget.anima.RefreshProgressBar;
import com.lequ.wuxian.browser.R;
import com.quadalio.core.api.AggregateAD;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reader's screens as the app joins them: shelf groups, table of contents, reader, more menu, book info, their feeds ads. */
@RunWith(RobolectricTestRunner.class)
public class ReaderScreensTest {
    /**
     * Key of the book that setUp stores; tests that insert no book of their own read it, and it is
     * the bookUrl extra expected when the shelf opens the reader.
     */
    private static final String URL = "https://books.test/1";
    private App app;

    @Before
    public void setUp() {
        // The cast holds only if the test application is App; it is used here for getString.
        app = (App) RuntimeEnvironment.getApplication();
        // The book and both chapters, each with stored text, are in the database before any
        // activity is built, so screens that load on create find them without a source.
        App.Companion.getDb().getBookDao().insert(book(URL, "https://books.test"));
        App.Companion.getDb().getBookChapterDao().insert(chapter(URL, 0, "Chapter 1", "Text one"),
                chapter(URL, 1, "Chapter 2", "Text two"));
    }

    /**
     * Fixes the name "First Book" and adds an author; BookInfoActivity is opened by this name and
     * author pair, and openMoreMenu looks for this name to check the dialog's book.
     */
    private static Book book(String url, String origin) {
        Book book = UiTests.book(url, "First Book", origin);
        book.setAuthor("An Author");
        return book;
    }

    private static BookChapter chapter(String bookUrl, int index, String title, String content) {
        return new BookChapter(bookUrl + "/" + index, bookUrl, index, title, content);
    }

    /**
     * The decor view covers the whole window, so find searches everything the activity shows.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The activities a test started, closed after it: the event bus outlives a test, and a reader left open would hear the next test's menu. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * setClass changes the caller's intent and gives it its component, so both a bare new
     * Intent().putExtra(...) and an intent taken from getNextStartedActivity can be passed; setup
     * runs the lifecycle through resume.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void closeActivities() {
        // Runs the rest of each lifecycle in order, then clears the list so no controller carries
        // into the next test; activities built directly with Robolectric.buildActivity are not in
        // it.
        started.forEach(controller -> controller.pause().stop().destroy());
        started.clear();
    }

    /** The reader's title (0) or text (1). */
    private static String readText(Activity reader, int which) {
        // Any value other than 0 reads the content view.
        ReadView page = reader.findViewById(R.id.read_view);
        return (which == 0 ? page.getTitleView() : page.getContentView()).getText().toString();
    }

    /**
     * spaceRes is an integer resource holding the ad space id; the test waits until that id is no
     * longer shielded, so its ad checks start only once ads may load.
     */
    private static void awaitStrategy(int spaceRes) throws InterruptedException {
        int spaceId = RuntimeEnvironment.getApplication().getResources().getInteger(spaceRes);
        await(() -> !AggregateAD.isShieldingAdvertising(spaceId));
    }

    @Test
    public void groupsTabListsAGroupsBooksAndOpensTheReader() throws Exception {
        // Built directly, not through start, so closeActivities does not destroy it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The test takes the last tab as the groups tab.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        View shelf = main.findViewById(R.id.view_pager_bookshelf);
        // The group row is found by its text, and the click goes to the view that holds that text,
        // not to the text view itself.
        await(() -> find(shelf, "全部") != null);
        ((View) find(shelf, "全部").getParent()).performClick();
        // Lets the dialog that the click posts be shown before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> find(dialog, "First Book") != null);
        // The count covers the one book stored, hence "1 books".
        assertNotNull(find(dialog, "1 books"));
        ((RecyclerView) dialog.findViewById(R.id.rv_books)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The shadow records the intent instead of launching it, so its target and extras can be
        // checked.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(URL, started.getStringExtra("bookUrl"));
    }

    @Test
    public void tocShowsTheStoredChapters() throws Exception {
        // No source is stored, so the listed chapters can come only from the database.
        Activity toc = start(BookInfoChapterListActivity.class, new Intent().putExtra("bookUrl", URL));
        await(() -> find(root(toc), "Chapter 2") != null);
    }

    @Test
    public void tocThatTheSourceCannotGiveFallsBackToTheSitesCopyFoundByNameAndAuthor() throws Exception {
        String site = siteUrl(startBookSite());
        // The source's url equals the site's base url, so books whose origin is the site resolve
        // to it.
        insertSource(site);
        // the user's local copy, and a copy whose url the site no longer has
        Book local = book("file:///dragon.txt", "loc_book");
        local.setName("Dragon Tale");
        local.setAuthor("Lee");
        // An origin on the site, but a path the site does not serve.
        Book gone = book(site + "/book/99", site);
        gone.setName("Dragon Tale");
        gone.setAuthor("Lee");
        App.Companion.getDb().getBookDao().insert(local, gone);
        App.Companion.getDb().getBookChapterDao().insert(chapter(local.getBookUrl(), 0, "All", "text"));
        // The contents are asked for the unreachable copy; "Chapter 3 Spring" can only come from
        // the site's own book found by the same name and author.
        Activity toc = start(BookInfoChapterListActivity.class, new Intent().putExtra("bookUrl", gone.getBookUrl()));
        await(() -> find(root(toc), "Chapter 3 Spring") != null);
        // The site's copy is stored hidden, so it stays off the shelf, and the local copy with the
        // same name and author stays visible.
        assertTrue(App.Companion.getDb().getBookDao().getBook(site + "/book/2").getHide());
        assertFalse(App.Companion.getDb().getBookDao().getBook(local.getBookUrl()).getHide());
    }

    @Test
    public void tocWithoutChaptersOrSourceTellsWhy() throws Exception {
        // Neither a source for this origin nor any chapter is stored, so the screen can only show
        // the load error.
        App.Companion.getDb().getBookDao().insert(book("https://lost.test/1", "https://lost.test"));
        Activity toc = start(BookInfoChapterListActivity.class, new Intent().putExtra("bookUrl", "https://lost.test/1"));
        await(() -> find(root(toc), app.getString(R.string.error_load_toc)) != null);
    }

    private static void insertSource(String url) {
        // An enabled source named "Other" keyed by url; books whose origin equals url resolve to
        // it.
        App.Companion.getDb().getBookSourceDao().insert(new BookSource(url, "Other", true, 0));
    }

    @Test
    public void readerShowsTheChapterMovesOnSavingItAndIsReopenedAtStart() throws Exception {
        // The controller is kept so the test can pause and stop this reader itself.
        ActivityController<ReadBookActivity> controller = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent(app, ReadBookActivity.class).putExtra("bookUrl", URL)).setup();
        ReadBookActivity reader = controller.get();
        // Both chapters have stored text, so the first one is shown as soon as setup returns, with
        // no await.
        assertEquals("Chapter 1", readText(reader, 0));
        assertEquals("Text one", readText(reader, 1));

        // Moving to the next chapter both shows its text and saves index 1 as the book's current
        // chapter.
        reader.findViewById(R.id.tv_next_chapter).performClick();
        assertEquals("Text two", readText(reader, 1));
        assertEquals(1, App.Companion.getDb().getBookDao().getBook(URL).getDurChapterIndex());

        // left open (the app goes away), the reader opens again with the app, at the same chapter
        controller.pause().stop();
        // The new main screen starts the reader at once; the intent it records is then started
        // through start, so that reader is closed after the test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), started.getComponent().getClassName());
        // Index 1 was saved, so the reopened reader shows "Chapter 2".
        assertEquals("Chapter 2", readText(start(ReadBookActivity.class, started), 0));
    }

    @Test
    public void readerShowsAServedChapterAndTheNextAndUpdatesItsContents() throws Exception {
        String site = siteUrl(startBookSite());
        insertSource(site);
        // the book with only its first chapter listed yet
        String url = site + "/book/2";
        App.Companion.getDb().getBookDao().insert(book(url, site));
        // Null content makes the reader fetch the text from the site, which is why the next line
        // awaits.
        App.Companion.getDb().getBookChapterDao().insert(new BookChapter(url + "/chapter/0", url, 0, "Chapter 1 The Egg", null));
        AppCompatActivity reader = start(ReadBookActivity.class, new Intent().putExtra("bookUrl", url));
        await(() -> "The egg was found in the snow, still warm.".equals(readText(reader, 1)));

        // Position 2 of the more menu updates the contents; afterwards the book's total becomes
        // the 3 chapters the site lists.
        tapMoreMenu(reader, 2);
        await(() -> App.Companion.getDb().getBookDao().getBook(url).getTotalChapterNum() == 3);
        reader.findViewById(R.id.tv_next_chapter).performClick();
        // Text for the newly listed chapter is also fetched, so this waits again.
        await(() -> "All winter the village took turns keeping the fire going.".equals(readText(reader, 1)));
        assertEquals("Chapter 2 Winter", readText(reader, 0));
    }

    @Test
    public void updatingALocalBooksContentsKeepsItsText() throws Exception {
        // Origin "loc_book" makes a local book with no source to ask.
        App.Companion.getDb().getBookDao().insert(book("file:///local.txt", "loc_book"));
        App.Companion.getDb().getBookChapterDao().insert(chapter("file:///local.txt", 0, "All", "The whole text"));
        AppCompatActivity reader = start(ReadBookActivity.class, new Intent().putExtra("bookUrl", "file:///local.txt"));
        tapMoreMenu(reader, 2);
        // Read right after the menu tap has idled: the text and the single stored chapter are
        // unchanged.
        assertEquals("The whole text", readText(reader, 1));
        assertEquals(1, App.Companion.getDb().getBookChapterDao().getChapterCount("file:///local.txt"));
    }

    @Test
    public void readerTellsWhenTheSiteIsDown() throws Exception {
        // The server is stopped after its url is taken, so the source and the book point at an
        // address that no longer answers.
        HttpServer site = startBookSite();
        String url = siteUrl(site) + "/book/0";
        insertSource(siteUrl(site));
        site.stop(0);
        App.Companion.getDb().getBookDao().insert(book(url, siteUrl(site)));
        // The null content forces a fetch, which fails, so the content view shows the load error.
        App.Companion.getDb().getBookChapterDao().insert(new BookChapter(url + "/chapter/0", url, 0, "Chapter 1 The Ferry", null));
        Activity reader = start(ReadBookActivity.class, new Intent().putExtra("bookUrl", url));
        await(() -> app.getString(R.string.error_load_content).equals(readText(reader, 1)));
    }

    @Test
    public void moreMenuBookmarksTheChapterAndDisablesTheSource() throws Exception {
        // A source at the book's origin, so disabling it has something to act on.
        insertSource("https://books.test");
        AppCompatActivity reader = start(ReadBookActivity.class, new Intent().putExtra("bookUrl", URL));

        // Position 0 adds a bookmark; the query joins the row's fields with ':' into one string
        // per bookmark.
        tapMoreMenu(reader, 0);
        assertEquals(List.of(URL + ":0:Chapter 1:Text one"),
                column("select bookUrl || ':' || chapterIndex || ':' || chapterName || ':' || bookText from bookmarks"));
        assertEquals(app.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());

        // Item 3 has no row in the list, so its callback is called directly; afterwards no source
        // is enabled.
        runMoreMenuItem(reader, 3);
        assertEquals(List.of(), App.Companion.getDb().getBookSourceDao().getAllEnabledSourceUrl());
    }

    @Test
    public void moreMenuAddToShelfPutsTheBookOnTheShelfWhenTheReaderIsLeft() throws Exception {
        // The book is stored again with hide set, so it starts off the shelf.
        Book hidden = App.Companion.getDb().getBookDao().getBook(URL);
        hidden.setHide(true);
        App.Companion.getDb().getBookDao().insert(hidden);
        // opened with no extras, the reader reopens the book read last and leaves it off the shelf
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("lastReadBookUrl", URL).commit();
        // With no extras the reader reopens the book named by lastReadBookUrl; closing it leaves
        // the book hidden.
        Robolectric.buildActivity(ReadBookActivity.class).setup().pause().stop().destroy();
        assertTrue(App.Companion.getDb().getBookDao().getBook(URL).getHide());
        // inBookshelf false marks a book opened from outside the shelf; it stays hidden while the
        // reader is open.
        ActivityController<ReadBookActivity> reader = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent().putExtra("bookUrl", URL).putExtra("inBookshelf", false)).setup();
        assertTrue(App.Companion.getDb().getBookDao().getBook(URL).getHide());
        // Position 3 is add to shelf; hide is cleared only once the reader is destroyed.
        tapMoreMenu(reader.get(), 3);
        reader.pause().stop().destroy();
        assertFalse(App.Companion.getDb().getBookDao().getBook(URL).getHide());
    }

    /** Opens the reader's more menu from its title bar. */
    private static ReadBookMoreDialog openMoreMenu(AppCompatActivity reader) {
        ((TitleBar) reader.findViewById(R.id.title_bar)).getToolbar().getMenu().performIdentifierAction(R.id.menu_more, 0);
        // Idling lets the menu action add the dialog fragment, so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ReadBookMoreDialog dialog = (ReadBookMoreDialog) reader.getSupportFragmentManager().findFragmentByTag("readBookMoreDialog");
        // The dialog must show the book's name, which confirms it opened on this reader's book.
        assertNotNull(find(dialog.requireView(), "First Book"));
        return dialog;
    }

    /** Opens the more menu and taps the item at position. */
    private static void tapMoreMenu(AppCompatActivity reader, int position) {
        ((RecyclerView) openMoreMenu(reader).requireView().findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the more menu and runs its item callback for an item of that id (ids 3 and 4 have a branch but no listed item). */
    private static void runMoreMenuItem(AppCompatActivity reader, int id) {
        // Only the id matters to the callback here; the text and the other fields are filler.
        openMoreMenu(reader).getAdapter().getCallback().invoke(new ReadBookMoreDialog.Item(id, "", 0, false));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A local book (no source) with a chapter for each text, null for one without stored text; the reader opened on it. */
    private static AppCompatActivity readLocalBook(String... texts) {
        // A content uri with origin "loc_book"; chapter i is titled "Chapter " + (i + 1), so
        // texts[0] is "Chapter 1".
        String url = "content://books/local.txt";
        App.Companion.getDb().getBookDao().insert(book(url, "loc_book"));
        for (int i = 0; i < texts.length; i++) {
            App.Companion.getDb().getBookChapterDao().insert(chapter(url, i, "Chapter " + (i + 1), texts[i]));
        }
        return start(ReadBookActivity.class, new Intent().putExtra("bookUrl", url));
    }

    @Test
    public void moreMenuPurifyAppliesTheEnabledReplaceRulesAndTakesThemOff() throws Exception {
        // The enabled rule turns each run of whitespace into "_" ("Text one" becomes "Text_one");
        // the disabled rule would strip "Text" if it were applied, so the result shows it is not.
        App.Companion.getDb().getReplaceRuleDao().insert(new ReplaceRule(0, "Spaces", "\\s+", "_", true),
                new ReplaceRule(0, "Off", "Text", "", false));
        AppCompatActivity reader = readLocalBook("Text one");
        // The first call applies the enabled rules; the second takes them off and restores the
        // stored text.
        runMoreMenuItem(reader, 4);
        assertEquals("Text_one", readText(reader, 1));
        runMoreMenuItem(reader, 4);
        assertEquals("Text one", readText(reader, 1));
    }

    @Test
    public void moreMenuSearchesTheContentAndATappedHitOpensItsChapter() throws Exception {
        // Four chapters: index 0 has no match, index 2 has no stored text, so only chapters 2 and
        // 4 can hit "key".
        AppCompatActivity reader = readLocalBook("No match", "First line\nthe key here", null, "key again");
        tapMoreMenu(reader, 1);
        // The search screen is started for a result and is then built from that same request.
        Intent request = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(SearchContentActivity.class.getName(), request.getComponent().getClassName());
        SearchContentActivity search = Robolectric.buildActivity(SearchContentActivity.class, request).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        RecyclerView hits = search.findViewById(R.id.recycler_view);

        // An empty query does not start a search, so the progress bar is not loading.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(((RefreshProgressBar) search.findViewById(R.id.refresh_progress_bar)).isAutoLoading());

        input.setText("key");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly two hits; each shows the chapter title, then ": ", then the line holding the
        // key, so chapter 2 shows "the key here" and not "First line".
        await(() -> hits.getChildCount() == 2);
        assertNotNull(find(hits, "Chapter 2: the key here"));
        ((View) find(hits, "Chapter 4: key again").getParent()).performClick();
        // The result is handed back by hand; the reader then jumps to the chapter that was tapped.
        shadowOf(reader).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Chapter 4", readText(reader, 0));
    }

    @Test
    public void audioPlayerSkipsToTheNextChapterAndTellsWhenItHasNoAudio() throws Exception {
        // Stored again with the same chapter url, chapter 2 now has no content and no audio url.
        App.Companion.getDb().getBookChapterDao().insert(chapter(URL, 1, "Chapter 2", null));
        Activity player = start(AudioPlayActivity.class, new Intent().putExtra("bookUrl", URL));
        assertNotNull(find(root(player), "Chapter 1"));
        // Skip moves to index 1 and saves it as the current chapter.
        player.findViewById(R.id.iv_skip_next).performClick();
        assertNotNull(find(root(player), "Chapter 2"));
        assertEquals(1, App.Companion.getDb().getBookDao().getBook(URL).getDurChapterIndex());
        // no audio url stored and no book source to ask
        player.findViewById(R.id.fab_play_stop).performClick();
        // The failure is shown as a toast with the same load-error text the reader uses.
        assertEquals(app.getString(R.string.error_load_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookInfoAddsTheBookToTheShelfAndReadsIt() throws Exception {
        // The book is stored hidden, so book info, opened by name and author, shows it as not on
        // the shelf.
        Book hidden = App.Companion.getDb().getBookDao().getBook(URL);
        hidden.setHide(true);
        App.Companion.getDb().getBookDao().insert(hidden);
        Activity info = start(BookInfoActivity.class, new Intent().putExtra("name", "First Book").putExtra("author", "An Author"));
        CheckBox shelf = info.findViewById(R.id.tv_shelf);
        assertFalse(shelf.isChecked());
        // The count comes from the two stored chapters.
        assertNotNull(find(root(info), "2 chapters"));

        shelf.performClick();
        // Checking the box clears hide at once, with no await.
        assertFalse(App.Companion.getDb().getBookDao().getBook(URL).getHide());
        info.findViewById(R.id.tv_read).performClick();
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), started.getComponent().getClassName());
        // Reading from book info marks the book as being on the shelf.
        assertTrue(started.getBooleanExtra("inBookshelf", false));
    }

    @Test
    public void bookInfoLoadsAFeedsAdIntoItsContainer() throws Exception {
        // Waits for the ad space first; the container then receives a view with the test ad's
        // label.
        awaitStrategy(R.integer.space_id_book_info_feeds);
        Activity info = start(BookInfoActivity.class, new Intent().putExtra("name", "First Book").putExtra("author", "An Author"));
        ViewGroup container = info.findViewById(R.id.ad_container);
        await(() -> find(container, "GDT Feeds") != null);
    }

    @Test
    public void startRefreshFetchesTheShelfsSourceBooksContents() throws Exception {
        String site = siteUrl(startBookSite());
        insertSource(site);
        App.Companion.getDb().getBookDao().insert(book(site + "/book/0", site));
        // With autoRefresh on, starting the main screen refreshes the shelf's books from their
        // sources.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("autoRefresh", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Awaited because the refresh fetches the contents from the site; the book ends up with
        // three chapters, and its latest title is the last one.
        await(() -> App.Companion.getDb().getBookChapterDao().getChapterCount(site + "/book/0") == 3);
        Book refreshed = App.Companion.getDb().getBookDao().getBook(site + "/book/0");
        assertEquals(3, refreshed.getTotalChapterNum());
        assertEquals("Chapter 3 The Last Crossing", refreshed.getLatestChapterTitle());
    }

    @Test
    public void shelfShowsAFeedsAdRowAboveTheBooks() throws Exception {
        awaitStrategy(R.integer.space_id_bookshelf_feeds);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View shelf = main.findViewById(R.id.view_pager_bookshelf);
        // The ad row and the shelf's book must both be laid out.
        await(() -> find(shelf, "GDT Feeds") != null && find(shelf, "First Book") != null);
    }
}
