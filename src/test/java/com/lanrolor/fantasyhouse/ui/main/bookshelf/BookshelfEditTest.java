/*
 * Opens MainActivity with two stored books, enters shelf edit mode, and checks that select all
 * marks the books on the shown shelf page and that the status line counts them. Unchecking the one
 * checked box brings the count back to zero. Boxes are found by walking the view tree with views
 * and find. The main looper is idled after each click, so the change has taken effect before the
 * views are read.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.book;
import static com.lanrolor.fantasyhouse.UiTests.find;
import static com.lanrolor.fantasyhouse.UiTests.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.ui.main.MainActivity;
import com.lequ.wuxian.browser.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookshelfEditTest {

    /** The shelf page's check boxes that are shown and checked. */
    private static List<CheckBox> shownChecked(View view) {
        return views(view, CheckBox.class).stream().filter(CheckBox::isChecked).collect(Collectors.toList());
    }

    @Test
    public void selectAllCountsTheBooksShownChecked() throws Exception {
        // the ad row and these two fill the page
        App.Companion.getDb().getBookDao().insert(book("local.txt", "Local Book", "loc_book"),
                book("https://books.test/1", "First Book", "https://books.test"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View shelf = activity.findViewById(R.id.view_pager_bookshelf);
        // The shelf fills only after loading, so the test waits for both titles to appear.
        await(() -> find(shelf, "Local Book") != null && find(shelf, "First Book") != null);

        activity.findViewById(R.id.manager_bookshelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view two levels above the "First Book" title is taken as the page, so only check
        // boxes on that page are counted.
        View page = (View) find(shelf, "First Book").getParent().getParent();
        TextView status = activity.findViewById(R.id.tv_select_status);
        List<CheckBox> checked = shownChecked(page);
        // After select all, one box on this page is checked, and the status agrees: no groups and
        // one book.
        assertEquals(1, checked.size());
        assertEquals("0 groups, 1 books selected", status.getText().toString());

        // Unchecking that box drops both the shown selection and the counted books to zero.
        checked.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownChecked(page).size());
        assertEquals("0 groups, 0 books selected", status.getText().toString());
    }
}
