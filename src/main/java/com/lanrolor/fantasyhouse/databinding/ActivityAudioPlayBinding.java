/*
 * Binds the audio player screen: inflate loads the layout and passes the root to bind, which finds
 * 18 child views by id in a fixed order. The constructor keeps the play/stop button, the images,
 * the seek bar, the title bar and four text views as final fields, with the ConstraintLayout root
 * served by getRoot. Some lookups, the menu row, the progress row and the background view, only
 * prove the view exists and are not kept. The first lookup that returns null ends the search and
 * throws a NullPointerException naming that view's resource id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrolor.fantasyhouse.lib.theme.view.ATESeekBar;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.image.CircleImageView;
import com.lequ.wuxian.browser.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionButton fabPlayStop;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView chapterImage;

  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final ImageView fastForwardImage;

  @NonNull
  public final ImageView fastRewindImage;

  @NonNull
  public final ImageView skipNextImage;

  @NonNull
  public final ImageView skipPreviousImage;

  @NonNull
  public final ImageView timerImage;

  @NonNull
  public final ATESeekBar playerProgress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView allTimeText;

  @NonNull
  public final TextView durTimeText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView subTitleText;

  /**
   * All 19 views are required as non-null, yet menuLayout, playerProgressLayout and backgroundView
   * are not stored, so they cannot be reached through this object.
   */
  public ActivityAudioPlayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FloatingActionButton fabPlayStop, @NonNull ImageView bgImage,
      @NonNull ImageView chapterImage, @NonNull CircleImageView coverImage,
      @NonNull ImageView fastForwardImage, @NonNull ImageView fastRewindImage,
      @NonNull ImageView skipNextImage, @NonNull ImageView skipPreviousImage,
      @NonNull ImageView timerImage, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout playerProgressLayout, @NonNull ATESeekBar playerProgress,
      @NonNull TitleBar titleBar, @NonNull TextView allTimeText, @NonNull TextView durTimeText,
      @NonNull TextView speedText, @NonNull TextView subTitleText, @NonNull View backgroundView) {
    this.rootLayout = rootLayout;
    this.fabPlayStop = fabPlayStop;
    this.bgImage = bgImage;
    this.chapterImage = chapterImage;
    this.coverImage = coverImage;
    this.fastForwardImage = fastForwardImage;
    this.fastRewindImage = fastRewindImage;
    this.skipNextImage = skipNextImage;
    this.skipPreviousImage = skipPreviousImage;
    this.timerImage = timerImage;
    this.playerProgress = playerProgress;
    this.titleBar = titleBar;
    this.allTimeText = allTimeText;
    this.durTimeText = durTimeText;
    this.speedText = speedText;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the choice of whether to attach is made only by attachToParent.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    // With attachToParent true, a null parent makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for error reporting: with several views missing, the message names the
    // earliest one in this sequence, starting from fab_play_stop.
    missingId: {
      id = R.id.fab_play_stop;
      FloatingActionButton fabPlayStop = rootView.findViewById(id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView chapterImage = rootView.findViewById(id);
      if (chapterImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView fastForwardImage = rootView.findViewById(id);
      if (fastForwardImage == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind;
      ImageView fastRewindImage = rootView.findViewById(id);
      if (fastRewindImage == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageView skipNextImage = rootView.findViewById(id);
      if (skipNextImage == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      ImageView skipPreviousImage = rootView.findViewById(id);
      if (skipPreviousImage == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView timerImage = rootView.findViewById(id);
      if (timerImage == null) {
        break missingId;
      }

      // The menu row is required for the binding to be created even though it is not kept in a
      // field.
      id = R.id.ll_play_menu;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      // Like the menu row, the progress row must be present but is dropped after this check.
      id = R.id.ll_player_progress;
      LinearLayout playerProgressLayout = rootView.findViewById(id);
      if (playerProgressLayout == null) {
        break missingId;
      }

      id = R.id.player_progress;
      ATESeekBar playerProgress = rootView.findViewById(id);
      if (playerProgress == null) {
        break missingId;
      }

      // The title bar and the subtitle text ids are resolved through a different R class than the
      // other ids in this method.
      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView allTimeText = rootView.findViewById(id);
      if (allTimeText == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView durTimeText = rootView.findViewById(id);
      if (durTimeText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.tv_sub_title;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      // The background view is looked up as a plain View, so any view type with this id passes.
      id = R.id.vw_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; the argument order must match the constructor, which
      // takes the root first and the background view last.
      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, fabPlayStop, bgImage,
          chapterImage, coverImage, fastForwardImage, fastRewindImage, skipNextImage,
          skipPreviousImage, timerImage, menuLayout, playerProgressLayout, playerProgress, titleBar,
          allTimeText, durTimeText, speedText, subTitleText, backgroundView);
    }
    // If, say, tv_speed were absent, every earlier lookup succeeded and id holds tv_speed's id, so
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
