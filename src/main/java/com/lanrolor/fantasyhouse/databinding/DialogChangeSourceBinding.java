/*
 * Binds a dialog layout with a ConstraintLayout root that holds a RecyclerView, a
 * RefreshProgressBar and three TextViews. The caller inflates the layout and hands the root to
 * bind. bind requires all five children, searches for them in constructor-argument order and stops
 * at the first absent one. That child's resource name goes into a NullPointerException, and
 * otherwise bind returns a fully populated binding.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.anima.RefreshProgressBar;

public final class DialogChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView refreshText;

  public DialogChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull TextView manageText, @NonNull TextView refreshText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.manageText = manageText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so when a break exits this block, id names the view
    // that returned null.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = rootView.findViewById(id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      // The manage and refresh texts are searched for only after the list and the progress bar are
      // found.
      id = com.lequ.wuxian.browser.R.id.tv_manage;
      TextView manageText = rootView.findViewById(id);
      if (manageText == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_refresh;
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      // tv_title is required as well; a layout without it fails binding even when the other four
      // views are present.
      id = com.quadalio.tt.R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it fails with ClassCastException for any
      // other type.
      return new DialogChangeSourceBinding((ConstraintLayout) rootView, recyclerView,
          refreshProgressBar, manageText, refreshText, titleText);
    }
    // For example, a layout that lacks tv_refresh fails here after three successful lookups, and
    // the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
