/*
 * Binds a fragment layout with a ConstraintLayout root and a RecyclerView rv_bookshelf. bind finds
 * the list and throws naming rv_bookshelf if it is absent; otherwise it builds a binding whose
 * getRoot returns the bound view.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class FragmentBookGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBookshelf;

  public FragmentBookGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBookshelf) {
    this.rootView = rootView;
    this.rvBookshelf = rvBookshelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, rv_bookshelf is the only ID the error message can name.
      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = rootView.findViewById(id);
      if (rvBookshelf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentBookGroupsBinding((ConstraintLayout) rootView, rvBookshelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
