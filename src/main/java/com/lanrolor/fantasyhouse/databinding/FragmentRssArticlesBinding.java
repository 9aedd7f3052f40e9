/*
 * Binds a layout whose root is a DynamicFrameLayout containing a RefreshRecyclerView. bind casts
 * the root first, then finds refresh_recycler_view and throws a NullPointerException naming that
 * id if it is absent.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.dynamiclayout.DynamicFrameLayout;
import com.lanrolor.fantasyhouse.ui.widget.recycler.RefreshRecyclerView;
import com.lequ.wuxian.browser.R;

public final class FragmentRssArticlesBinding implements ViewBinding {
  @NonNull
  public final DynamicFrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  public FragmentRssArticlesBinding(@NonNull DynamicFrameLayout rootView,
      @NonNull DynamicFrameLayout rootLayout, @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public DynamicFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssArticlesBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root of the wrong class fails at once with
      // ClassCastException, before the missing-id check.
      DynamicFrameLayout root = (DynamicFrameLayout) rootView;

      id = R.id.refresh_recycler_view;
      RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      // The one root object fills both the rootView and rootLayout parameters; the constructor
      // stores only rootView.
      return new FragmentRssArticlesBinding(root, root, refreshRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
