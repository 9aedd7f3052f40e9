/*
 * Binds a style preview item: a ConstraintLayout root that contains a CardView background and a
 * border view. inflate builds it from its layout resource and passes the root to bind. bind
 * requires cv_bg before iv_border and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBg;

  /**
   * Typed as plain View, so any view class may carry the iv_border id without a cast failure.
   */
  @NonNull
  public final View ivBorder;

  public ViewStyleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBg,
      @NonNull View ivBorder) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.ivBorder = ivBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false and then adds the root itself; passing true for attachToParent
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStyleBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first view that is missing.
    missingId: {
      id = R.id.cv_bg;
      CardView cvBg = (CardView) rootView.findViewById(id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_border;
      View ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      return new ViewStyleBinding((ConstraintLayout) rootView, cvBg, ivBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
