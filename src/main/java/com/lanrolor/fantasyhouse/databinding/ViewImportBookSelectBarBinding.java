/*
 * Binds a ConstraintLayout selection bar and its add-to-bookshelf, delete and select-all
 * TextViews. bind resolves the three ids in order and either constructs the binding or throws
 * naming the first missing id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewImportBookSelectBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addToBookshelf;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView selectAll;

  public ViewImportBookSelectBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToBookshelf, @NonNull TextView delete, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.addToBookshelf = addToBookshelf;
    this.delete = delete;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportBookSelectBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Breaking out of the labeled block skips the return and lands on the error path, where id
    // still holds the id whose lookup gave null, e.g. tv_delete if only the first TextView exists.
    missingId: {
      id = R.id.tv_add_to_bookshelf;
      TextView tvAddToBookshelf = rootView.findViewById(id);
      if (tvAddToBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the bound view is not a
      // ConstraintLayout, even when all three TextViews were found.
      return new ViewImportBookSelectBarBinding((ConstraintLayout) rootView, tvAddToBookshelf,
          tvDelete, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
