/*
 * Wraps an empty-state layout whose root is a ConstraintLayout and checks that the layout contains
 * a text1 child. bind uses the root view itself as the layout field, requires text1 to be present,
 * and otherwise throws a NullPointerException naming the missing resource.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewReadingRecordEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  public ViewReadingRecordEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadingRecordEmptyBinding bind(@NonNull View rootView) {
    // The root itself serves as layout, so rootView and layout refer to the same object.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    TextView text1 = (TextView) rootView.findViewById(R.id.text1);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewReadingRecordEmptyBinding((ConstraintLayout) rootView, layout, text1);
  }
}
