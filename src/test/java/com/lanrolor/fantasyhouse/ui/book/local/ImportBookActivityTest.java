/*
 * Checks that a text file picked through the system file picker is imported as a local book split
 * into chapters. The test writes a UTF-8 file into a temporary folder and starts the import screen
 * from the intent fired by the shelf's menu. It checks that the screen asks for
 * ACTION_OPEN_DOCUMENT, hands back the file's uri as the picker's result, and then reads the book
 * and its chapters from the database.
 */
package com.lanrolor.fantasyhouse.ui.book.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanrolor.fantasyhouse.App;
import com.lanrolor.fantasyhouse.data.entities.Book;
import com.lanrolor.fantasyhouse.data.entities.BookChapter;
import com.lanrolor.fantasyhouse.ui.main.MainActivity;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImportBookActivityTest {
    /**
     * The folder and the file written into it are removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedTxtGoesOnTheShelfSplitIntoChapters() throws Exception {
        File txt = folder.newFile("My Novel.txt");
        // The text before the first heading becomes a chapter of its own, and each of the two
        // heading lines starts a chapter, so three chapters are expected.
        Files.write(txt.toPath(), ("A preface.\n第1章 Start\nIt begins.\n\n第二章 End\nIt ends.\n").getBytes(StandardCharsets.UTF_8));

        // as the shelf's "local import" menu starts it: it opens the system file picker
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TitleBar) main.findViewById(R.id.title_bar)).getToolbar().getMenu()
                .performIdentifierAction(R.id.menu_local_import, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImportBookActivity activity = Robolectric.buildActivity(ImportBookActivity.class, started).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        Uri uri = Uri.fromFile(txt);
        // After RESULT_OK with the file's uri, the import runs and the screen finishes.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(activity.isFinishing());

        // The book is keyed by the uri string; its name is the file name without ".txt".
        Book book = App.Companion.getDb().getBookDao().getBook(uri.toString());
        assertEquals("My Novel", book.getName());
        assertEquals("loc_book", book.getOrigin());
        assertEquals(3, book.getTotalChapterNum());
        assertEquals("第二章 End", book.getLatestChapterTitle());
        List<BookChapter> chapters = App.Companion.getDb().getBookChapterDao().getChapterList(uri.toString());
        // The preface chapter takes the book's name as its title, and the blank line after "It
        // begins." does not show in that chapter's content.
        assertEquals("My Novel", chapters.get(0).getTitle());
        assertEquals("A preface.", chapters.get(0).getContent());
        assertEquals("第1章 Start", chapters.get(1).getTitle());
        assertEquals("It begins.", chapters.get(1).getContent());
        assertEquals("It ends.", chapters.get(2).getContent());
    }
}
