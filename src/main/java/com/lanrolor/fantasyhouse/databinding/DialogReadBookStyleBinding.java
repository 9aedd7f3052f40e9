/*
 * Binds the reading style dialog, a ConstraintLayout holding a CheckBox, a RadioGroup with three
 * RadioButtons, a RecyclerView, two ASeekBars and two text views. bind searches for twelve
 * required children in a fixed order, so the first absent one decides the error: a
 * NullPointerException built from that child's resource name. The constructor keeps the root and
 * seven views. The three spacing buttons, the divider and vw_bg_fg are checked but not stored, so
 * from this binding the spacing buttons can be reached only through lineSpacingGroup.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.seekbar.ASeekBar;
import com.lequ.wuxian.browser.R;

public final class DialogReadBookStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox brightnessFollowCheck;

  @NonNull
  public final RadioGroup lineSpacingGroup;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final ASeekBar brightnessSeekBar;

  @NonNull
  public final ASeekBar fontsSeekBar;

  @NonNull
  public final TextView autoFlipText;

  @NonNull
  public final TextView moreStyleText;

  /**
   * Parameter order matches the lookup order in bind, with the root inserted after the RadioGroup;
   * rootView and root both receive the same cast view.
   */
  public DialogReadBookStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBrightnessFollowSystem, @NonNull RadioButton ivLineSpacingB,
      @NonNull RadioButton ivLineSpacingM, @NonNull RadioButton ivLineSpacingS,
      @NonNull View line, @NonNull RadioGroup rgLineSpacing, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvStyle, @NonNull ASeekBar sbBrightness,
      @NonNull ASeekBar sbFonts, @NonNull TextView tvAutoFlip, @NonNull TextView tvMoreStyle,
      @NonNull View vwBgFg) {
    this.rootView = rootView;
    this.brightnessFollowCheck = cbBrightnessFollowSystem;
    this.lineSpacingGroup = rgLineSpacing;
    this.styleList = rvStyle;
    this.brightnessSeekBar = sbBrightness;
    this.fontsSeekBar = sbFonts;
    this.autoFlipText = tvAutoFlip;
    this.moreStyleText = tvMoreStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the step in progress: if iv_line_spacing_m is missing, the checkbox and the b
    // button were found and the thrown message names iv_line_spacing_m.
    missingId: {
      id = R.id.cb_brightness_follow_system;
      CheckBox cbBrightnessFollowSystem = rootView.findViewById(id);
      if (cbBrightnessFollowSystem == null) {
        break missingId;
      }

      id = R.id.iv_line_spacing_b;
      RadioButton ivLineSpacingB = rootView.findViewById(id);
      if (ivLineSpacingB == null) {
        break missingId;
      }

      id = R.id.iv_line_spacing_m;
      RadioButton ivLineSpacingM = rootView.findViewById(id);
      if (ivLineSpacingM == null) {
        break missingId;
      }

      id = R.id.iv_line_spacing_s;
      RadioButton ivLineSpacingS = rootView.findViewById(id);
      if (ivLineSpacingS == null) {
        break missingId;
      }

      // line is looked up through the com.quadalio.tt R class, while the rest use this app's R.
      id = com.quadalio.tt.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rg_line_spacing;
      RadioGroup rgLineSpacing = rootView.findViewById(id);
      if (rgLineSpacing == null) {
        break missingId;
      }

      // The cast comes after six lookups, so a root of the wrong type raises ClassCastException
      // only when those six views exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      ASeekBar sbBrightness = rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_fonts;
      ASeekBar sbFonts = rootView.findViewById(id);
      if (sbFonts == null) {
        break missingId;
      }

      id = R.id.tv_auto_flip;
      TextView tvAutoFlip = rootView.findViewById(id);
      if (tvAutoFlip == null) {
        break missingId;
      }

      id = R.id.tv_more_style;
      TextView tvMoreStyle = rootView.findViewById(id);
      if (tvMoreStyle == null) {
        break missingId;
      }

      // vw_bg_fg is the last required view, and finding it is what lets the constructor run.
      id = R.id.vw_bg_fg;
      View vwBgFg = rootView.findViewById(id);
      if (vwBgFg == null) {
        break missingId;
      }

      return new DialogReadBookStyleBinding(root, cbBrightnessFollowSystem,
          ivLineSpacingB, ivLineSpacingM, ivLineSpacingS, line, rgLineSpacing, root, rvStyle,
          sbBrightness, sbFonts, tvAutoFlip, tvMoreStyle, vwBgFg);
    }
    // This is reached only through a break, so id here is the resource of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
