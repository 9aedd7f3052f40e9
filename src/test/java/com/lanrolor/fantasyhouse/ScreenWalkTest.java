/*
 * Walks through the app by touch on a 360x740 dp xhdpi screen with native graphics, so views are
 * laid out and drawn. tap checks that a view is shown, sized and unclipped at its centre, then
 * sends down and up through the root; swipeLeft drags across a view; settle advances the main
 * looper and draws frames so scrolls finish. The one test seeds a book and a chapter, then enters
 * each screen from the shelf, reading each started intent through opened.
 */
package com.lanrolor.fantasyhouse;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.BookChapter;
import com.lanrolor.fantasyhouse.ui.book.cache.CacheActivity;
import com.lanrolor.fantasyhouse.ui.book.local.ImportBookActivity;
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity;
import com.lanrolor.fantasyhouse.ui.book.read.page.ReadView;
import com.lanrolor.fantasyhouse.ui.book.search.SearchInputActivity;
import com.lanrolor.fantasyhouse.ui.book.source.manage.BookSourceManageActivity;
import com.lanrolor.fantasyhouse.ui.main.MainActivity;
import com.lanrolor.fantasyhouse.ui.replace.ReplaceRuleManageActivity;
import com.lequ.wuxian.browser.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Walks from the first screen by touch on a 360x740 dp phone: each control touched shows whole, is not 0 px, and answers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /** Touches the middle of view, as a finger does, after checking that it shows on its window, there and not clipped. */
    private static void tap(View view) {
        // Events go through the root view, as the window would send them, so overlaps and parents
        // that intercept touches take part.
        View root = view.getRootView();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 96x48 px view at (600, 20) is touched at (648, 44).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        Rect shown = new Rect();
        assertTrue(view + " is off the screen", view.getGlobalVisibleRect(shown) && shown.contains((int) x, (int) y));
        long now = SystemClock.uptimeMillis();
        // Down and up land at one point 50 ms apart, well under the long-press timeout, so the
        // view sees a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(root);
    }

    /** Lets what a touch set going end: the host draws no frames, and a scroll moves on only as frames are drawn. */
    private static void settle(View root) {
        // The bitmap is as big as the root; a root of 0 px would make createBitmap throw.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Ten rounds of 300 ms idle and one draw give three seconds of looper time, with a frame
        // after each step.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            root.draw(frame);
        }
    }

    /** Drags a finger across view from its right edge to its left, and lets the scroll end. */
    private static void swipeLeft(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The drag starts one pixel inside the right edge, since at[0] + width is already outside
        // the view.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() - 1, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart each cover a tenth of the width: for a 720 px view at x 0 they
            // go 648, 576 and on to 0.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, at[0] + view.getWidth() * (10 - i) / 10f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, at[0], y, 0));
        settle(root);
    }

    /** Starts the activity that the last touch asked for. */
    private static <T extends Activity> T opened(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent so its extras reach it; idling then runs
        // what its setup posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the shelf's overflow menu and touches its item of that text. */
    private static void tapShelfMenu(MainActivity main, String item) {
        ActionMenuView actions = UiTests.views(main.findViewById(R.id.title_bar), ActionMenuView.class).get(0);
        // The overflow button is taken as the last child of the first ActionMenuView in the title
        // bar.
        tap(actions.getChildAt(actions.getChildCount() - 1));
        // The opened menu is a separate window, taken as the last view added to the window
        // manager, and its item is found there by text.
        List<View> windows = Shadow.<ShadowWindowManagerImpl>extract(main.getWindowManager()).getViews();
        tap(find(windows.get(windows.size() - 1), item));
    }

    @Test
    public void eachWayInFromTheShelfAnswersATouch() throws Exception {
        String url = "https://books.test/1";
        Book book = UiTests.book(url, "First Book", "https://books.test");
        App.Companion.getDb().getBookDao().insert(book);
        // One chapter with text gives the reader page something to show.
        App.Companion.getDb().getBookChapterDao().insert(new BookChapter(url + "/0", url, 0, "Chapter 1", "Text one"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View shelf = main.findViewById(R.id.view_pager_bookshelf);
        await(() -> find(shelf, "First Book") != null);

        // Manage mode brings up tv_cancel, and touching it must hide it again.
        tap(main.findViewById(R.id.manager_bookshelf));
        View cancel = main.findViewById(R.id.tv_cancel);
        tap(cancel);
        assertFalse(cancel.isShown());

        tap(main.findViewById(R.id.search_view_static));
        opened(SearchInputActivity.class);
        // The main activity still takes touches after other screens were built, since each is a
        // separate Robolectric activity.
        tapShelfMenu(main, main.getString(R.string.download_management));
        opened(CacheActivity.class);
        tapShelfMenu(main, main.getString(R.string.local_import));
        opened(ImportBookActivity.class);

        tap((View) find(shelf, "First Book").getParent());
        AppCompatActivity reader = opened(ReadBookActivity.class);
        // The page content is touched before menu_more, which tap needs shown and unclipped.
        tap(((ReadView) reader.findViewById(R.id.read_view)).getContentView());
        tap(reader.findViewById(R.id.menu_more));
        assertNotNull(reader.getSupportFragmentManager().findFragmentByTag("readBookMoreDialog"));

        TabLayout groups = main.findViewById(R.id.tab_layout);
        // The tab strip is swiped so the last tab, the groups tab, has its centre on screen for
        // tap.
        swipeLeft(groups);
        tap(groups.getTabAt(groups.getTabCount() - 1).view);
        await(() -> find(shelf, "全部") != null);
        tap((View) find(shelf, "全部").getParent());
        // The group row opens a dialog; its decor view, not the shelf, holds the book list.
        View books = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> find(books, "First Book") != null);

        ViewPager pager = main.findViewById(R.id.view_pager_main);
        tap(main.findViewById(R.id.menu_explore));
        assertEquals(1, pager.getCurrentItem());
        tap(main.findViewById(R.id.menu_my_config));
        assertEquals(2, pager.getCurrentItem());
        tap(main.findViewById(R.id.cl_source_management));
        Activity sources = opened(BookSourceManageActivity.class);
        TabLayout sourceTabs = UiTests.views(sources.getWindow().getDecorView(), TabLayout.class).get(0);
        tap(sourceTabs.getTabAt(1).view);
        assertEquals(1, sourceTabs.getSelectedTabPosition());
        tap(main.findViewById(R.id.cl_replace_management));
        opened(ReplaceRuleManageActivity.class);
    }
}
