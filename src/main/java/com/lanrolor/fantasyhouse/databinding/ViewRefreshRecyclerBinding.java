/*
 * Binds a view tree that holds a RecyclerView and a RefreshProgressBar. bind finds the recycler
 * first, then the progress bar, and throws a NullPointerException naming the first id it could not
 * find. The root may be any View type, since it is stored without a cast.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.anima.RefreshProgressBar;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  public ViewRefreshRecyclerBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first view that is missing.
    missingId: {
      // This id comes from the imported library R class, while the progress bar's id comes from
      // the app's own R class; both are searched within rootView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = (RefreshProgressBar) rootView.findViewById(id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      // The root is passed uncast, unlike the bindings here that require a ConstraintLayout root.
      return new ViewRefreshRecyclerBinding(rootView, recyclerView, refreshProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
