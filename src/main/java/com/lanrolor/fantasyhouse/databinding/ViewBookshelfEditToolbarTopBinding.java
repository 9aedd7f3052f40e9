/*
 * Gives typed access to a ConstraintLayout toolbar root and its cancel, select-all and
 * select-status TextViews. bind finds four TextViews by id in a fixed order and throws on the
 * first one absent, naming its resource.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewBookshelfEditToolbarTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectStatus;

  /**
   * The tvTitle argument has no matching field, so only three of the four TextViews passed in can
   * be reached afterwards.
   */
  public ViewBookshelfEditToolbarTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectStatus = tvSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookshelfEditToolbarTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each lookup overwrites id before it runs, so the message built after a break names exactly
    // the view that was missing, e.g. tv_select_status when cancel and select-all were both found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      // The title id is taken from com.quadalio.tt.R rather than the imported R.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBookshelfEditToolbarTopBinding((ConstraintLayout) rootView, tvCancel,
          tvSelectAll, tvSelectStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
