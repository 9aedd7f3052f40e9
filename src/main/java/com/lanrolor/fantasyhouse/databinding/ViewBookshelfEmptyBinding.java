/*
 * Binds a ConstraintLayout root that must hold a text1 TextView and a tv_search TextView, keeping
 * the search view as a field. bind checks the two ids in order and throws naming whichever is
 * absent first.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewBookshelfEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView search;

  public ViewBookshelfEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView text1, @NonNull TextView search) {
    this.rootView = rootView;
    this.content = content;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookshelfEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // content is just rootView cast, so the content and rootView fields refer to one object; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // If text1 is absent this lookup never runs, so only the first missing id is ever reported.
      id = R.id.tv_search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ViewBookshelfEmptyBinding((ConstraintLayout) rootView, content, text1, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
