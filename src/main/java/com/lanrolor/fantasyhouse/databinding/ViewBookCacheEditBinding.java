/*
 * Binds the view_book_cache_edit layout onto a view tree that already exists, since this class has
 * no inflate method and the caller must pass the root to bind. bind treats the root
 * ConstraintLayout as the content layout too. It then requires three TextView children before
 * building the binding.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewBookCacheEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root in both slots.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvAddToBookshelf;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  public ViewBookCacheEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvAddToBookshelf,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvAddToBookshelf = tvAddToBookshelf;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookCacheEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and needs no id. A root of the wrong type therefore fails
      // with ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_add_to_bookshelf;
      TextView tvAddToBookshelf = (TextView) rootView.findViewById(id);
      if (tvAddToBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = (TextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new ViewBookCacheEditBinding(contentLayout, contentLayout,
          tvAddToBookshelf, tvDelete, tvSelectAll);
    }
    // id names the first TextView lookup that returned null. For example, it is tv_delete when
    // tv_add_to_bookshelf was found but tv_delete was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
