package com.lanrolor.fantasyhouse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.ui.widget.dialog.TextInputDialog;
import com.lequ.wuxian.browser.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import booksite.BookSiteServer;

/** What the screen tests share: waiting for posted work, finding texts, answering the app's dialogs, the database, the book site. */
public final class UiTests {
    private UiTests() {
    }

    /** Runs the main looper until done holds; Room, the searches, the SDK and the import screens answer from other threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The shown text view under view that reads text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views of type under view. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Types text into the open text-input dialog and confirms it. */
    public static void confirmTextInput(FragmentManager fragmentManager, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = ((TextInputDialog) fragmentManager.findFragmentByTag("textInputDialog")).requireView();
        ((EditText) view.findViewById(R.id.et_input)).setText(text);
        view.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an import screen's list of items and confirms it as it stands. */
    public static void confirmImport() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A book with its url, name and origin (its source's url, or loc_book). */
    public static Book book(String url, String name, String origin) {
        Book book = new Book();
        book.setBookUrl(url);
        book.setName(name);
        book.setOrigin(origin);
        return book;
    }

    public static void sql(String sql, Object... args) {
        App.Companion.getDb().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /** The first column of a query on the app's database, as text. */
    public static List<String> column(String sql, Object... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = App.Companion.getDb().query(sql, args)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** Starts the book-site stand-in, with stubs/booksite/books.json, on a free loopback port. */
    public static HttpServer startBookSite() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new BookSiteServer("stubs/booksite/books.json"));
        server.start();
        return server;
    }

    /** The site's address: the bookSourceUrl of a source for it. */
    public static String siteUrl(HttpServer site) {
        return "http://127.0.0.1:" + site.getAddress().getPort();
    }
}
