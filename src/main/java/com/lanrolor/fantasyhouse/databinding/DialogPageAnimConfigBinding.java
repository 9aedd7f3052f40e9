/*
 * Wraps a page-animation dialog layout whose root is a ConstraintLayout and gives typed access to
 * that root and to the RadioGroup of animation choices. The static bind searches for eight
 * required views in a fixed order, and the constructor runs only when every search finds a view.
 * The first absent view ends binding with a NullPointerException that names its resource.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class DialogPageAnimConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup pageAnimGroup;

  /**
   * Takes every required view so bind can pass along what it found, but keeps only the root and
   * the radio group; the six buttons and the title are checked for presence and then dropped.
   */
  public DialogPageAnimConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCover, @NonNull RadioButton rbDefault, @NonNull RadioButton rbNone,
      @NonNull RadioButton rbScroll, @NonNull RadioButton rbSimulation, @NonNull RadioButton rbSlide,
      @NonNull RadioGroup pageAnimGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pageAnimGroup = pageAnimGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageAnimConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // absent view; for example, if rb_none is missing, rb_cover and rb_default are found first and
    // the message names rb_none.
    missingId: {
      id = R.id.rb_cover;
      RadioButton rbCover = rootView.findViewById(id);
      if (rbCover == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = rootView.findViewById(id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_scroll;
      RadioButton rbScroll = rootView.findViewById(id);
      if (rbScroll == null) {
        break missingId;
      }

      id = R.id.rb_simulation;
      RadioButton rbSimulation = rootView.findViewById(id);
      if (rbSimulation == null) {
        break missingId;
      }

      id = R.id.rb_slide;
      RadioButton rbSlide = rootView.findViewById(id);
      if (rbSlide == null) {
        break missingId;
      }

      id = R.id.rg_page_anim;
      RadioGroup pageAnimGroup = rootView.findViewById(id);
      if (pageAnimGroup == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPageAnimConfigBinding((ConstraintLayout) rootView, rbCover, rbDefault,
          rbNone, rbScroll, rbSimulation, rbSlide, pageAnimGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
