/*
 * Gives typed access to a bookmark list layout: a ConstraintLayout root holding an included
 * empty-state layout and a fast-scroll recycler view. bind resolves both children under the root
 * and wraps the included one in its own binding. It hands everything to the constructor, or throws
 * with the resource name if either child is absent.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.lequ.wuxian.browser.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewBookmarkEmptyBinding empty;

  @NonNull
  public final FastScrollRecyclerView list;

  public FragmentBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBookmarkEmptyBinding empty, @NonNull FastScrollRecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      ViewBookmarkEmptyBinding binding_empty = ViewBookmarkEmptyBinding.bind(empty);

      // The list is looked up with the recycler_view id from the androidx.preference.ktx R class,
      // so the layout must give the list that id for the lookup to succeed.
      id = androidx.preference.ktx.R.id.recycler_view;
      FastScrollRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast here without an earlier type check, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentBookmarkBinding((ConstraintLayout) rootView, binding_empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
