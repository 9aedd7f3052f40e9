/*
 * Binds a layout whose ConstraintLayout root holds a badge view and a scrolling text view, both
 * kept as public fields. bind looks up the badge first and then the text view in an
 * already-inflated root. The first one missing is named in a NullPointerException, and a root of
 * another type fails the cast.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.BadgeView;
import com.lanrolor.fantasyhouse.ui.widget.text.InertiaScrollTextView;
import com.lequ.wuxian.browser.R;

public final class DialogTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final InertiaScrollTextView textView;

  public DialogTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badgeView, @NonNull InertiaScrollTextView textView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextViewBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId:
    {
      id = R.id.badge_view;
      BadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // Reached only after the badge lookup has succeeded, so if both views are missing the error
      // names badge_view.
      id = R.id.text_view;
      InertiaScrollTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogTextViewBinding((ConstraintLayout) rootView, badgeView, textView);
    }
    // id still holds the value from the failed step, because the break leaves the block before the
    // next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
