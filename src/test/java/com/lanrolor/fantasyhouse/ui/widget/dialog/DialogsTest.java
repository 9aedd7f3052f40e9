/*
 * Robolectric tests that show two dialogs through a real activity's fragment manager and check
 * what they hand back to their listeners. Each test builds a fresh host, shows the dialog, and
 * idles the main looper so the fragment's view exists before acting on its views. The UiTests
 * helper confirmTextInput is given the fragment manager and the text to confirm. The group test
 * checks the book_groups table through UiTests.column and expects the new group to be the only row
 * in the list, with id 1.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.column;
import static com.lanrolor.fantasyhouse.UiTests.confirmTextInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lequ.wuxian.browser.R;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * setup() creates, starts and resumes a new AppCompatActivity, so every test gets a fragment
     * manager that holds no dialogs yet.
     */
    private static FragmentManager host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    }

    @Test
    public void textInputConfirmsTheTypedText() {
        FragmentManager fragmentManager = host();
        // A one-element array lets the lambda store the result; it stays null unless the confirm
        // listener runs.
        String[] confirmed = {null};
        // The first and third arguments come back below as the title and the starting text. The
        // listener returns Unit.INSTANCE because it is a Kotlin function type called from Java.
        TextInputDialog.Companion.show(fragmentManager, "Rename", "Name", "old", "", InputType.TYPE_CLASS_TEXT)
                .setConfirmListener(text -> {
                    confirmed[0] = text;
                    return Unit.INSTANCE;
                });
        // The fragment transaction started by show runs on the main looper; without idling,
        // findFragmentByTag would return null and requireView would throw.
        shadowOf(Looper.getMainLooper()).idle();
        View view = fragmentManager.findFragmentByTag("textInputDialog").requireView();
        assertEquals("Rename", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        EditText input = view.findViewById(R.id.et_input);
        assertEquals("old", input.getText().toString());
        input.setText("x");
        // Once the field holds text, clicking iv_close must both empty the field and hide the icon
        // itself.
        view.findViewById(R.id.iv_close).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.iv_close).getVisibility());

        // Confirming must pass the text to the listener and dismiss the dialog, which leaves no
        // fragment under its tag.
        confirmTextInput(fragmentManager, "new name");
        assertEquals("new name", confirmed[0]);
        assertNull(fragmentManager.findFragmentByTag("textInputDialog"));
    }

    @Test
    public void groupSelectCreatesAGroupAndReportsThePickedOne() throws Exception {
        FragmentManager fragmentManager = host();
        // Starts at 0, so the later assert on 1 proves the listener ran.
        long[] picked = {0};
        GroupSelectDialog dialog = GroupSelectDialog.Companion.show(fragmentManager);
        dialog.setOnGroupSelected((groupId, selectDialog) -> {
            picked[0] = groupId;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The new-group entry opens the text-input dialog over this one, and confirming a name
        // there creates the group.
        dialog.requireView().findViewById(R.id.tv_new_group).performClick();
        confirmTextInput(fragmentManager, "Favourites");

        RecyclerView list = dialog.requireView().findViewById(R.id.rv_book_group);
        // The list is filled asynchronously, so await polls until exactly one row is bound instead
        // of asserting at once.
        await(() -> list.getChildCount() == 1);
        assertEquals("Favourites", ((TextView) list.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(1L, picked[0]);
        // The database row is checked as well as the UI: the group stored under this name has
        // groupId 1, the same id the selection callback reported.
        assertEquals(List.of("1"), column("select groupId from book_groups where groupName = ?", "Favourites"));
    }
}
