/*
 * Drives the book source management screen under Robolectric against the app database. Each test
 * seeds sources through the DAO, a local HTTP server or a temp file, and opens the activity on a
 * tab through open. It then acts on views, menus and dialogs, and checks both the shown list and
 * the stored rows, read through column. Tab 0 holds the source list with search, a per-row menu,
 * select all, delete and verify. Tab 1 is the import page: its network and file imports start
 * ImportBookSourceActivity, which the test must build itself from the captured intent before
 * confirming.
 */
package com.lanrolor.fantasyhouse.ui.book.source.manage;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.column;
import static com.lanrolor.fantasyhouse.UiTests.confirmImport;
import static com.lanrolor.fantasyhouse.UiTests.confirmTextInput;
import static com.lanrolor.fantasyhouse.UiTests.siteUrl;
import static com.lanrolor.fantasyhouse.UiTests.startBookSite;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.data.entities.BookSource;
import com.lanrolor.fantasyhouse.ui.association.ImportBookSourceActivity;
import com.lequ.wuxian.browser.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookSourceManageTest {

    /** Opens the screen on the given tab, as the shelf's menu and the My page do. */
    private static BookSourceManageActivity open(int page) {
        // setup() takes the activity through create, start and resume, so the pager and its pages
        // exist before the tab is switched.
        BookSourceManageActivity activity = Robolectric.buildActivity(BookSourceManageActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(page);
        // Idling the main looper lets the pager attach the chosen page and run its posted work;
        // without it the page's views and fragment may not be found yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void searchFiltersTheSourceList() throws Exception {
        // Two enabled sources with different names, so a search can be seen to drop one of them.
        App.Companion.getDb().getBookSourceDao().insert(
                new BookSource("https://a.test", "Alpha", true, 0), new BookSource("https://b.test", "Beta", true, 0));
        BookSourceManageActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.rv_book_sources);
        // Rows appear only once the list has loaded, so the child count is awaited rather than
        // read at once.
        await(() -> list.getChildCount() == 2);

        shadowOf(activity).clickMenuItem(R.id.menu_search);
        // "bet" matches Beta only if case is ignored, and Alpha has no such letters, so one row
        // should remain.
        confirmTextInput(activity.getSupportFragmentManager(), "bet");
        await(() -> list.getChildCount() == 1);
        // The row's check box carries the source name as its text.
        assertEquals("Beta", ((TextView) list.getChildAt(0).findViewById(R.id.cb_book_source)).getText().toString());
    }

    @Test
    public void deletesOneSourceThroughItsMenuAndTheRestThroughSelectAll() throws Exception {
        App.Companion.getDb().getBookSourceDao().insert(new BookSource("https://a.test", "Alpha", true, 0),
                new BookSource("https://b.test", "Beta", true, 0), new BookSource("https://c.test", "Gamma", true, 0));
        BookSourceManageActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.rv_book_sources);
        await(() -> list.getChildCount() == 3);

        // Opens the overflow menu of the second row, Beta; the remaining names afterwards show
        // that the popup's first entry deletes it.
        list.getChildAt(1).findViewById(R.id.iv_menu_more).performClick();
        // The popup is a ListView inside the latest PopupWindow Robolectric recorded for the
        // application, so the entry is clicked by position on that list rather than by a menu id.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        await(() -> list.getChildCount() == 2);
        // The table is checked as well as the view, since a row count alone would not tell which
        // source went.
        assertEquals(List.of("Alpha", "Gamma"), column("select bookSourceName from book_sources order by bookSourceName"));

        // Select all picks the two remaining sources, and the delete label carries that count in
        // parentheses.
        activity.findViewById(R.id.tv_select_all).performClick();
        TextView delete = activity.findViewById(R.id.tv_delete);
        assertEquals("Delete (2)", delete.getText().toString());
        delete.performClick();
        await(() -> list.getChildCount() == 0);
        assertEquals(List.of(), column("select bookSourceName from book_sources"));
        // After the delete the selection is empty, so the label drops back to plain Delete.
        assertEquals("Delete", delete.getText().toString());
    }

    @Test
    public void verifyRecordsEachSourceAndSwitchesOffOneThatDoesNotAnswer() throws Exception {
        HttpServer site = startBookSite();
        int closedPort;
        // Binding port 0 on loopback takes a free port; the socket closes at the end of the try,
        // leaving a port where nothing listens, so requests to Closed fail to connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        String served = siteUrl(site);
        String closed = "http://127.0.0.1:" + closedPort;
        try {
            // Both sources start enabled, so verifying can be seen to switch one off.
            App.Companion.getDb().getBookSourceDao().insert(new BookSource(served, "Served", true, 1),
                    new BookSource(closed, "Closed", true, 0));
            BookSourceManageActivity activity = open(0);
            RecyclerView list = activity.findViewById(R.id.rv_book_sources);
            await(() -> list.getChildCount() == 2);

            activity.findViewById(R.id.tv_select_all).performClick();
            activity.findViewById(R.id.tv_verify).performClick();
            View bar = activity.findViewById(R.id.bottom_bar_verify);
            // The verify bar shows at once and names the source being checked with its position
            // out of the selected total, 1 of 2 for Served.
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertEquals("Served", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("1 of 2", ((TextView) bar.findViewById(R.id.tv_sub_title)).getText().toString());
            // The bar hiding marks the end of the run, after which the quality rows and enabled
            // flags are read.
            await(() -> bar.getVisibility() == View.GONE);
        } finally {
            // stop(0) shuts the server without waiting for open exchanges.
            site.stop(0);
        }
        // Each source gets a row in book_source_quality: the reachable one records requestState 1
        // and the unreachable one 0, and the descending order puts Served first.
        assertEquals(List.of(served + ":1", closed + ":0"),
                column("select bookSourceUrl || ':' || requestState from book_source_quality order by requestState desc"));
        // Only Served stays enabled, because verification switched Closed off.
        assertEquals(List.of(served), App.Companion.getDb().getBookSourceDao().getAllEnabledSourceUrl());
    }

    @Test
    public void importsSourcesFromANetworkAddress() throws Exception {
        // Two sources as a JSON array; the second sets enabled to false, which must survive the
        // import.
        byte[] body = ("[{\"bookSourceUrl\":\"https://c.test\",\"bookSourceName\":\"Gamma\"},"
                + "{\"bookSourceUrl\":\"https://d.test\",\"bookSourceName\":\"Delta\",\"enabled\":false}]").getBytes(UTF_8);
        // Port 0 lets the system pick a free loopback port; the URL below is built from the bound
        // port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sources.json", exchange -> {
            // The content length is the exact byte count, so the client reads the whole array, and
            // the exchange is closed once written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            BookSourceManageActivity activity = open(1);
            activity.findViewById(R.id.tv_net_import).performClick();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sources.json";
            // The address dialog belongs to the import fragment's child fragment manager, so
            // importPage finds that fragment first.
            confirmTextInput(importPage(activity).getChildFragmentManager(), url);

            // Confirming the address imports nothing yet; it starts ImportBookSourceActivity with
            // the URL in the "source" extra.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(url, started.getStringExtra("source"));
            // Robolectric does not launch started activities, so the import screen is built from
            // the captured intent and then confirmed.
            Robolectric.buildActivity(ImportBookSourceActivity.class, started).setup();
            // The server is stopped only after confirmImport, so the import screen can still reach
            // sources.json.
            confirmImport();
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("https://c.test", "https://d.test"), column("select bookSourceUrl from book_sources order by bookSourceUrl"));
        // Delta was stored disabled, as its JSON said, so only Gamma's URL is enabled.
        assertEquals(List.of("https://c.test"), App.Companion.getDb().getBookSourceDao().getAllEnabledSourceUrl());
    }

    @Test
    public void importsSourcesFromALocalFile() throws Exception {
        File file = File.createTempFile("sources", ".json");
        file.deleteOnExit();
        // A single JSON object rather than an array; the import takes it as one source.
        Files.writeString(file.toPath(), "{\"bookSourceUrl\":\"https://e.test\",\"bookSourceName\":\"Epsilon\"}");
        BookSourceManageActivity activity = open(1);
        activity.findViewById(R.id.tv_local_import).performClick();

        // The file button asks for a document with ACTION_OPEN_DOCUMENT, and the test answers with
        // a file URI as a picker would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // receiveResult hands the picked URI back to the activity, which then starts the import
        // screen checked below.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImportBookSourceActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(ImportBookSourceActivity.class, started).setup();
        confirmImport();
        assertEquals(List.of("Epsilon"), column("select bookSourceName from book_sources"));
    }

    /**
     * Looks up the import page by type among the activity's fragments; an AssertionError fails the
     * test if tab 1 was never attached.
     */
    private static Fragment importPage(BookSourceManageActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookSourceImportFragment) return fragment;
        }
        throw new AssertionError("no import page");
    }
}
