/*
 * Gives typed access to a ConstraintLayout root and its stop-all, sub-title and title TextViews.
 * The static bind looks the three views up by id in a fixed order, then either builds the binding
 * or throws a NullPointerException naming the first id it could not find; getRoot returns the root
 * that bind cast and stored.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewBookSourceVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStopAll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ViewBookSourceVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStopAll, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvStopAll = tvStopAll;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookSourceVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still names the absent view; if
    // tv_stop_all is found but the sub-title lookup gives null, the message names the sub-title
    // id.
    missingId: {
      id = R.id.tv_stop_all;
      TextView tvStopAll = rootView.findViewById(id);
      if (tvStopAll == null) {
        break missingId;
      }

      // This id and the title id come from com.quadalio.tt.R, not the R imported above.
      id = com.quadalio.tt.R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBookSourceVerifyBinding((ConstraintLayout) rootView, tvStopAll, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
