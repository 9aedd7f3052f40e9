/*
 * Robolectric tests of the app's first screens: each test gets the App that Robolectric built from
 * the manifest, and setUp inserts one book into the database held by App.Companion. The tests
 * drive MainActivity's shelf, bottom navigation, back key and group tabs, check the built-in
 * groups in the database, and follow a trip to the background and back into SplashActivity. Work
 * done on other threads is waited for with UiTests.await, and opened activities are read from
 * recorded intents rather than launched.
 */
package com.lanrolor.fantasyhouse;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrolor.fantasyhouse.data.AppDatabase;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.BookGroup;
import com.lanrolor.fantasyhouse.ui.audio.AudioPlayActivity;
import com.lanrolor.fantasyhouse.ui.main.MainActivity;
import com.lanrolor.fantasyhouse.ui.main.SplashActivity;
import com.lequ.wuxian.browser.R;
import com.quadalio.core.api.AggregateAD;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        Book book = UiTests.book("https://books.test/1", "First Book", "https://books.test");
        book.setAuthor("An Author");
        App.Companion.getDb().getBookDao().insert(book);
    }

    /**
     * FLAG_TRACKING is set because the platform's default back handling in onKeyUp only acts on a
     * tracked, uncancelled release.
     */
    private static KeyEvent backUp() {
        return new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING);
    }

    @Test
    public void startsOnTheShelfWithTheGroupsBooksAndOpensAnAudioBookInThePlayer() throws Exception {
        Book audio = new Book();
        audio.setBookUrl("https://books.test/audio");
        audio.setName("Audio Book");
        // Type 1 is the value under which tapping the row must start AudioPlayActivity.
        audio.setType(1);
        App.Companion.getDb().getBookDao().insert(audio);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_main);
        View shelf = activity.findViewById(R.id.view_pager_bookshelf);
        // Shelf rows fill in after database reads off the main thread, so asserting straight after
        // setup would miss them.
        await(() -> find(shelf, "First Book") != null && find(shelf, "Audio Book") != null);
        assertEquals(0, pager.getCurrentItem());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // the four built-in groups and the groups tab
        assertEquals(5, tabs.getTabCount());

        ((View) find(shelf, "Audio Book").getParent()).performClick();
        // Robolectric records a started intent instead of showing the activity, so the test checks
        // the recorded one.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bottomNavigationSwitchesAndBackLeavesInTwoSteps() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_main);
        activity.findViewById(R.id.menu_my_config).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.menu_explore).performClick();
        assertEquals(1, pager.getCurrentItem());

        // From explore, the first back returns to shelf page 0 and is consumed; from the shelf the
        // next back leaves the activity running, and only the one after it finishes.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, backUp()));
        assertEquals(0, pager.getCurrentItem());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, backUp());
        assertFalse(activity.isFinishing());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, backUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addedGroupShowsAsATabOnRefresh() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Four built-in groups plus the groups tab make 5 tabs; the added group makes 6 and lands
        // at index 4, before the groups tab.
        App.Companion.getDb().getBookGroupDao().insert(new BookGroup(4, "Favourites", 1, true));
        activity.findViewById(R.id.refresh_bookshelf).performClick();
        await(() -> tabs.getTabCount() == 6);
        assertEquals("Favourites", String.valueOf(tabs.getTabAt(4).getText()));
    }

    @Test
    public void builtInGroupsAreSeededOnce() {
        List<BookGroup> groups = App.Companion.getDb().getBookGroupDao().getGetAllGroup();
        // a second open runs the seed again
        AppDatabase again = AppDatabase.Companion.createDatabase(app);
        List<BookGroup> reopened = again.getBookGroupDao().getGetAllGroup();
        again.close();
        // Equal lists after the second open show the seed added no rows; the first group's id is
        // -1.
        assertEquals(4, groups.size());
        assertEquals(groups, reopened);
        assertEquals(-1L, reopened.get(0).getGroupId());
    }

    @Test
    public void wakeUpSplashOpensOnlyAfterALongEnoughBackground() throws Exception {
        int spaceId = app.getResources().getInteger(R.integer.space_id_wake_up_splash);
        // the default strategy asset is loaded off the main thread
        await(() -> !AggregateAD.isShieldingAdvertising(spaceId));
        // The interval is used as milliseconds below and must exceed one second for the two waits
        // to differ.
        long interval = AggregateAD.getRouseTimeInterval(spaceId);
        assertTrue(interval > 1000);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        // Half the interval in the background is too short, so resuming starts no activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval / 2));
        main.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        main.pause().stop();
        // With, say, an interval of 4000 ms, the first return after 2000 ms started nothing, while
        // this one after 4000 ms opens SplashActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval));
        main.restart().resume();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

        // with no vendor SDK to show an ad, the splash closes by itself
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        // The splash is given eight seconds of main-looper time to finish on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(splash.isFinishing());
    }
}
