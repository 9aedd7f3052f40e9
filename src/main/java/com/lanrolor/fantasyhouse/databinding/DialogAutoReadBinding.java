/*
 * Binds an auto-read dialog layout: a ConstraintLayout root with an ASeekBar, a close ImageView,
 * views with IDs line1 and line2, and two TextViews. There are no inflate methods, so the caller
 * inflates the view and passes it to bind. bind requires all six children and checks them in
 * order. It throws on the first missing one and otherwise builds the binding through the
 * constructor.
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

public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ASeekBar speedSeekBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeAutoReadText;

  @NonNull
  public final TextView speedTitle;

  public DialogAutoReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ASeekBar speedSeekBar, @NonNull ImageView closeButton, @NonNull View line1,
      @NonNull View line2, @NonNull TextView closeAutoReadText, @NonNull TextView speedTitle) {
    this.rootView = rootView;
    this.speedSeekBar = speedSeekBar;
    this.closeButton = closeButton;
    this.closeAutoReadText = closeAutoReadText;
    this.speedTitle = speedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated view; nothing here attaches it to any parent.
   */
  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in constructor-argument order, and id tracks the current lookup so that
    // a break reports the right view.
    missingId: {
      id = R.id.asb_speed;
      ASeekBar speedSeekBar = rootView.findViewById(id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // line1 and line2 are looked up as plain Views and must still be present, or binding fails.
      id = com.kwad.sdk.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_close_auto_read;
      TextView closeAutoReadText = rootView.findViewById(id);
      if (closeAutoReadText == null) {
        break missingId;
      }

      id = R.id.tv_read_speed_title;
      TextView speedTitle = rootView.findViewById(id);
      if (speedTitle == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a ConstraintLayout.
      return new DialogAutoReadBinding((ConstraintLayout) rootView, speedSeekBar, closeButton,
          line1, line2, closeAutoReadText, speedTitle);
    }
    // Reached only when a lookup returns null; for example, a layout without tv_close_auto_read
    // fails here after the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
