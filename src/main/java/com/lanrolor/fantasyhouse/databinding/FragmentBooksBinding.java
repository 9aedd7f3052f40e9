/*
 * Wraps a bookshelf page layout whose root is a FrameLayout, exposing an included empty-state
 * binding, a SwipeRefreshLayout and the shelf RecyclerView. bind walks the three ids in a fixed
 * order under the given root and stops at the first one not found. Only when all three are present
 * does it build the binding, and getRoot hands back that same root.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewBookshelfEmptyBinding empty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookshelf;

  public FragmentBooksBinding(@NonNull FrameLayout rootView,
      @NonNull ViewBookshelfEmptyBinding empty, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBookshelf) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rvBookshelf = rvBookshelf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Binding the include here means its own required views are checked before refresh_layout
      // and rv_bookshelf are looked up.
      ViewBookshelfEmptyBinding binding_empty = ViewBookshelfEmptyBinding.bind(empty);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = rootView.findViewById(id);
      if (rvBookshelf == null) {
        break missingId;
      }

      // Unlike most layouts bound alongside it, the root is cast to FrameLayout, so the layout's
      // top element must be one or a ClassCastException follows.
      return new FragmentBooksBinding((FrameLayout) rootView, binding_empty, refreshLayout,
          rvBookshelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
