/*
 * Binds a fragment layout with a ConstraintLayout root, a FastScrollRecyclerView list and two
 * bottom bars that are separate layouts of their own. For each bar, bind finds the bar's root view
 * by ID and passes it to that bar's own binding class, so those fields are nested bindings rather
 * than views. The list is looked up last. A missing ID throws with its resource name.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.lequ.wuxian.browser.R;

public final class FragmentBookSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the view with ID bottom_bar_edit; its own fields reach the children
   * inside that bar.
   */
  @NonNull
  public final ViewBookSourceEditBinding bottomBarEdit;

  @NonNull
  public final ViewBookSourceVerifyBinding bottomBarVerify;

  @NonNull
  public final FastScrollRecyclerView rvBookSources;

  public FragmentBookSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBookSourceEditBinding bottomBarEdit,
      @NonNull ViewBookSourceVerifyBinding bottomBarVerify,
      @NonNull FastScrollRecyclerView rvBookSources) {
    this.rootView = rootView;
    this.bottomBarEdit = bottomBarEdit;
    this.bottomBarVerify = bottomBarVerify;
    this.rvBookSources = rvBookSources;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar_edit;
      View bottomBarEdit = rootView.findViewById(id);
      if (bottomBarEdit == null) {
        break missingId;
      }
      // The bar is bound right after its lookup and before bottom_bar_verify is checked, so any
      // exception from the nested bind surfaces before the later IDs are examined.
      ViewBookSourceEditBinding bottomBarEditBinding = ViewBookSourceEditBinding.bind(bottomBarEdit);

      id = R.id.bottom_bar_verify;
      View bottomBarVerify = rootView.findViewById(id);
      if (bottomBarVerify == null) {
        break missingId;
      }
      ViewBookSourceVerifyBinding bottomBarVerifyBinding = ViewBookSourceVerifyBinding.bind(bottomBarVerify);

      id = R.id.rv_book_sources;
      FastScrollRecyclerView rvBookSources = rootView.findViewById(id);
      if (rvBookSources == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException after
      // every lookup and nested bind has succeeded.
      return new FragmentBookSourceBinding((ConstraintLayout) rootView, bottomBarEditBinding,
          bottomBarVerifyBinding, rvBookSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
