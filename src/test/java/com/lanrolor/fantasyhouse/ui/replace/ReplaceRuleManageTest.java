/*
 * Tests the replace rule manager screen against the replace_rules table. One test searches the
 * list, switches a rule off from its row, then selects all and deletes, checking both the list and
 * the stored rows. The other imports rules from a JSON file on the import page (tab 1). The file
 * picker's result starts ImportReplaceRuleActivity, which the test builds from the captured intent
 * and confirms.
 */
package com.lanrolor.fantasyhouse.ui.replace;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static com.lanrolor.fantasyhouse.UiTests.column;
import static com.lanrolor.fantasyhouse.UiTests.confirmImport;
import static com.lanrolor.fantasyhouse.UiTests.confirmTextInput;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule;
import com.lanrolor.fantasyhouse.ui.association.ImportReplaceRuleActivity;
import com.lequ.wuxian.browser.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleManageTest {

    @Test
    public void searchToggleAndDeleteSelected() throws Exception {
        // Ads and Adverts carry "ad" in their names and patterns while Spaces has it in neither,
        // so the search below should leave two rows.
        App.Companion.getDb().getReplaceRuleDao().insert(new ReplaceRule(0, "Ads", "ad", "", true),
                new ReplaceRule(0, "Spaces", "\\s+", " ", true), new ReplaceRule(0, "Adverts", "advert", "", true));
        ReplaceRuleManageActivity activity = Robolectric.buildActivity(ReplaceRuleManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_replace_rule);
        await(() -> list.getChildCount() == 3);

        shadowOf(activity).clickMenuItem(R.id.menu_search);
        confirmTextInput(activity.getSupportFragmentManager(), "ad");
        await(() -> list.getChildCount() == 2);
        // Ads is the first row shown after the search.
        assertEquals("Ads", ((TextView) list.getChildAt(0).findViewById(R.id.cb_name)).getText().toString());

        // The switch writes the new flag to the database; the false flag reads back as "0".
        list.getChildAt(0).findViewById(R.id.swt_enabled).performClick();
        await(() -> column("select isEnabled from replace_rules where name = ?", "Ads").equals(List.of("0")));

        // Select all covers only the two rows the search left, so delete shows 2 and Spaces
        // survives.
        activity.findViewById(R.id.tv_select_all).performClick();
        TextView delete = activity.findViewById(R.id.tv_delete);
        assertEquals("Delete (2)", delete.getText().toString());
        delete.performClick();
        await(() -> list.getChildCount() == 0);
        assertEquals(List.of("Spaces"), column("select name from replace_rules"));
        assertEquals("Delete", delete.getText().toString());
    }

    @Test
    public void importsRulesFromALocalFile() throws Exception {
        File file = File.createTempFile("rules", ".json");
        file.deleteOnExit();
        // Java escaping leaves the JSON pattern as \\.{3}, which JSON reads as the regex \.{3};
        // the second rule omits its replacement and sets isEnabled to false.
        Files.writeString(file.toPath(), "[{\"name\":\"Dots\",\"pattern\":\"\\\\.{3}\",\"replacement\":\"…\"},"
                + "{\"name\":\"Off\",\"pattern\":\"x\",\"isEnabled\":false}]");
        ReplaceRuleManageActivity activity = Robolectric.buildActivity(ReplaceRuleManageActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_local_import).performClick();

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(ImportReplaceRuleActivity.class, started).setup();
        confirmImport();
        // Rows in id order: Dots keeps its regex and ellipsis and is enabled. "Off:x::0" shows the
        // omitted replacement was stored as an empty string, since concatenating a NULL in SQLite
        // gives NULL.
        assertEquals(List.of("Dots:\\.{3}:…:1", "Off:x::0"),
                column("select name || ':' || pattern || ':' || replacement || ':' || isEnabled from replace_rules order by id"));
    }
}
