/*
 * Binds the view_book_source_edit layout to a root view that must already exist, since this class
 * has no inflate method. bind casts the root to ConstraintLayout and requires three TextView
 * children, tv_delete, tv_select_all and tv_verify, before constructing the binding.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewBookSourceEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvVerify;

  public ViewBookSourceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTop, @NonNull TextView tvDelete, @NonNull TextView tvSelectAll,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookSourceEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast root fills the llTop argument as well as rootView. Because the cast comes before
      // all lookups, a wrong root type throws ClassCastException before any id is reported.
      ConstraintLayout llTop = (ConstraintLayout) rootView;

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

      id = R.id.tv_verify;
      TextView tvVerify = (TextView) rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ViewBookSourceEditBinding(llTop, llTop, tvDelete, tvSelectAll,
          tvVerify);
    }
    // id holds the lookup that failed, for example tv_verify when the first two TextViews were
    // found. getResourceName turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
