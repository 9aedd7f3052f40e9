/*
 * Inflates a LinearLayout row holding a title, a value label, a seek bar and plus and reduce
 * images, and binds each to a typed field. inflate builds the layout and defers to bind, which
 * requires all five views and throws naming the first missing one.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATESeekBar;
import com.lequ.wuxian.browser.R;

public final class ViewDetailSeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final AppCompatImageView reduce;

  @NonNull
  public final ATESeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ViewDetailSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView plus, @NonNull AppCompatImageView reduce,
      @NonNull ATESeekBar seekBar, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.plus = plus;
    this.reduce = reduce;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_detail_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailSeekBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Lookups run plus, reduce, seek bar, title, value; id always holds the one being tried, so if
    // plus and reduce are found but seek_bar is not, the message names seek_bar.
    missingId: {
      id = R.id.iv_seek_plus;
      AppCompatImageView ivSeekPlus = rootView.findViewById(id);
      if (ivSeekPlus == null) {
        break missingId;
      }

      id = R.id.iv_seek_reduce;
      AppCompatImageView ivSeekReduce = rootView.findViewById(id);
      if (ivSeekReduce == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // findViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than at the null check.
      ATESeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_seek_title;
      TextView tvSeekTitle = rootView.findViewById(id);
      if (tvSeekTitle == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = rootView.findViewById(id);
      if (tvSeekValue == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ViewDetailSeekBarBinding((LinearLayout) rootView, ivSeekPlus, ivSeekReduce,
          seekBar, tvSeekTitle, tvSeekValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
