/*
 * Binds a reading-speed layout with a ConstraintLayout root and keeps only its speed seek bar and
 * close image. bind requires five children in order: the seek bar, the close image, the two plain
 * views line0 and line1, and a title text. It throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.seekbar.ASeekBar;
import com.lequ.wuxian.browser.R;

public final class DialogReadingSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ASeekBar speedSeekBar;

  @NonNull
  public final ImageView closeView;

  /**
   * line0View, line1View and titleView are taken but not stored, so nothing can reach them through
   * this binding after construction.
   */
  public DialogReadingSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ASeekBar speedSeekBar, @NonNull ImageView closeView, @NonNull View line0View,
      @NonNull View line1View, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.speedSeekBar = speedSeekBar;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadingSpeedBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId:
    {
      id = R.id.asb_speed;
      ASeekBar speedSeekBar = rootView.findViewById(id);
      if (speedSeekBar == null) {
        break missingId;
      }

      // The IDs in this method come from more than one generated R class; findViewById matches
      // only the integer value, so each constant must equal the ID used in the inflated layout.
      id = com.quadalio.tt.R.id.iv_close;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0View = rootView.findViewById(id);
      if (line0View == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.line1;
      View line1View = rootView.findViewById(id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.tv_read_speed_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new DialogReadingSpeedBinding((ConstraintLayout) rootView, speedSeekBar, closeView,
          line0View, line1View, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
