/*
 * Wraps the activity_rss_favorites layout and keeps a typed reference to its refreshable list over
 * a ConstraintLayout root. bind also requires the title bar and throws, naming the missing ID, if
 * either view is absent. inflate creates the tree and then calls bind.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.recycler.RefreshRecyclerView;
import com.lequ.wuxian.browser.R;

public final class ActivityRssFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  public ActivityRssFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent. If
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_rss_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup exit to one place, with id left at the ID that
    // was not found.
    missingId: {
      id = R.id.refresh_recycler_view;
      RefreshRecyclerView refreshRecyclerView = rootView.findViewById(id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRssFavoritesBinding((ConstraintLayout) rootView, refreshRecyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
