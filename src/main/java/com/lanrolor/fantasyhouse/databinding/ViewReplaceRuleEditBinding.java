/*
 * Binds an edit bar layout whose ConstraintLayout root holds a delete text view and a select-all
 * text view. bind treats the root as the bottom menu, looks up tv_delete and then tv_select_all,
 * and on the first one missing throws a NullPointerException naming that id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewReplaceRuleEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  public ViewReplaceRuleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplaceRuleEditBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first view that is missing.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout bottomMenu = (ConstraintLayout) rootView;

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

      // rootView is cast again here; it and bottomMenu are the same object.
      return new ViewReplaceRuleEditBinding((ConstraintLayout) rootView, bottomMenu, tvDelete,
          tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
