package com.lanrolor.fantasyhouse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.lanrolor.fantasyhouse.ui.widget.dialog.TextInputDialog;
import com.lequ.wuxian.browser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: waiting for posted work, and answering the app's dialogs. */
public final class UiTests {
    private UiTests() {
    }

    /** Idles the main looper until done holds; Room and the import screens work on other threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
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

    /** The first column of a query on the app's database, as text. */
    public static List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = App.Companion.getDb().query(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
