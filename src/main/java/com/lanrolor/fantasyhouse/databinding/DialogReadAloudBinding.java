/*
 * Binds the read-aloud dialog, whose root is a ConstraintLayout, and exposes four icons and five
 * text views. bind looks up thirteen required child views in a fixed order and passes them all to
 * the constructor, which keeps only the root, the icons and the five labels. Ids come from three
 * generated R classes: the imported com.quadalio.tt one, com.lequ.wuxian.browser and com.kwad.sdk,
 * so each lookup depends on the id being defined in the class it is read from. Any absent view
 * ends binding with a NullPointerException naming its resource.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView chaptersText;

  @NonNull
  public final TextView closeAutoReadText;

  @NonNull
  public final TextView engineText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView timingText;

  /**
   * The three divider views, the second root argument and the title are accepted so bind can
   * confirm they exist, but no field keeps them.
   */
  public DialogReadAloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout root, @NonNull TextView tvChapters,
      @NonNull TextView tvCloseAutoRead, @NonNull TextView tvEngine, @NonNull TextView tvSpeed,
      @NonNull TextView tvTiming, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = ivClose;
    this.leftIcon = ivLeft;
    this.playIcon = ivPlay;
    this.rightIcon = ivRight;
    this.chaptersText = tvChapters;
    this.closeAutoReadText = tvCloseAutoRead;
    this.engineText = tvEngine;
    this.speedText = tvSpeed;
    this.timingText = tvTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    // id is set before every search, so when the block is left by break it still names the lookup
    // that failed; with iv_play missing, iv_close and iv_left were found and the message names
    // iv_play.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The root is cast here, after the divider lookups, so a root that is not a ConstraintLayout
      // is detected only once those dividers have been found; it is then passed to the constructor
      // twice, as rootView and as root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.lequ.wuxian.browser.R.id.tv_chapters;
      TextView tvChapters = rootView.findViewById(id);
      if (tvChapters == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_close_auto_read;
      TextView tvCloseAutoRead = rootView.findViewById(id);
      if (tvCloseAutoRead == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_engine;
      TextView tvEngine = rootView.findViewById(id);
      if (tvEngine == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_timing;
      TextView tvTiming = rootView.findViewById(id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReadAloudBinding(root, ivClose, ivLeft, ivPlay,
          ivRight, line, line1, line2, root, tvChapters, tvCloseAutoRead, tvEngine, tvSpeed,
          tvTiming, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
