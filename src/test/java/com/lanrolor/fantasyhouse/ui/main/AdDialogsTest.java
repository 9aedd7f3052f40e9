/*
 * Shows the two ad dialogs on a bare FragmentActivity and checks the picture each sets and when
 * its click listener fires. For FreeAdDialog the picture follows the freeAdHours preference, and
 * the listener runs only after the dialog has closed, on a later main-looper pass.
 * ReadTimeAdDialog calls its listener at once and cannot be dismissed with back.
 */
package com.lanrolor.fantasyhouse.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.lequ.wuxian.browser.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDialogsTest {

    @Test
    public void freeAdDialogShowsTheHoursAndCallsBackAfterClosingOnTap() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putLong("freeAdHours", 3L).commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FreeAdDialog dialog = new FreeAdDialog();
        // A one-element array lets the lambda record the tapped view.
        View[] tapped = new View[1];
        dialog.setFreeAdClickListener(v -> tapped[0] = v);
        dialog.show(activity.getSupportFragmentManager(), "freeAd");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        ImageView image = dialog.requireView().findViewById(R.id.iv_img);
        assertEquals(R.mipmap.img_free_ad_3h, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The tap closes the dialog at once, but the listener is only posted, so it has not run
        // yet.
        image.performClick();
        // the callback waits for the dialog to be gone
        assertNull(tapped[0]);
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(image, tapped[0]);
    }

    @Test
    public void readTimeAdDialogShowsItsPictureCallsBackOnTapAndCannotBeCancelled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReadTimeAdDialog dialog = new ReadTimeAdDialog();
        View[] tapped = new View[1];
        dialog.setClickListener(v -> {
            tapped[0] = v;
            // The listener is a Kotlin function type, so the Java lambda must return Unit.
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "readTimeAd");
        shadowOf(Looper.getMainLooper()).idle();

        ImageView image = dialog.requireView().findViewById(R.id.iv_img);
        assertEquals(R.mipmap.img_read_time_ad, shadowOf(image.getDrawable()).getCreatedFromResId());
        image.performClick();
        assertSame(image, tapped[0]);
        assertFalse(dialog.isCancelable());
        // Back leaves the dialog open because it is not cancelable.
        dialog.requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
    }
}
