/*
 * Wraps a layout whose ConstraintLayout root holds a RecyclerView under rv_collect. bind finds the
 * list and throws a NullPointerException naming the id if it is absent; otherwise it returns a
 * binding whose getRoot is the view passed in.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class FragmentWebBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollect;

  public FragmentWebBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollect) {
    this.rootView = rootView;
    this.rvCollect = rvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBookmarkBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      id = R.id.rv_collect;
      RecyclerView rvCollect = (RecyclerView) rootView.findViewById(id);
      if (rvCollect == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root of another class fails here with
      // ClassCastException, not with the missing-id message.
      return new FragmentWebBookmarkBinding((ConstraintLayout) rootView, rvCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
