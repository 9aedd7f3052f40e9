/*
 * Binds a ConstraintLayout root that must contain text1 and tv_refresh TextViews, checked in that
 * order, throwing an error that names the first absent id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewNoNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout viewNoNetwork;

  /**
   * The title argument has no field, message receives the view found under tv_refresh, and
   * viewNoNetwork receives the root passed as refresh.
   */
  public ViewNoNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView message, @NonNull ConstraintLayout refresh) {
    this.rootView = rootView;
    this.message = message;
    this.viewNoNetwork = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // text1 is required for bind to succeed even though the constructor keeps no field for it.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // refresh is the root itself cast, so viewNoNetwork and rootView are the same view.
      ConstraintLayout refresh = (ConstraintLayout) rootView;

      return new ViewNoNetworkBinding((ConstraintLayout) rootView, text1, tvRefresh, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
