/*
 * Gives typed access to a menu item in a ConstraintLayout with an icon, a shadowed icon background
 * card and a name label. A one-argument inflate uses no parent, while the three-argument form can
 * attach the item to one. Both go through bind, which looks up the icon, the background and the
 * name in that order. bind throws a NullPointerException that names the first missing ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;
import com.lanrolor.fantasyhouse.ui.widget.ShadowCardView;

public final class ItemReadBookMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ItemReadBookMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShadowCardView scvIconBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not built
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.item_read_book_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBookMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error message after a break names exactly the view
    // that came back null.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.scv_icon_bg;
      // The background must be a ShadowCardView; another type throws ClassCastException, while an
      // absent one takes the missing-ID path.
      ShadowCardView scvIconBg = (ShadowCardView) rootView.findViewById(id);
      if (scvIconBg == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemReadBookMoreBinding((ConstraintLayout) rootView, ivIcon, scvIconBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
