/*
 * Binds the item_web_bookmark layout, a ConstraintLayout root holding image views and a title
 * TextView, and keeps the root, the close image and the title as fields. The single-argument
 * inflate delegates to the three-argument form. That form inflates the tree and passes its root to
 * bind, which checks each required id before building the object.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.AImageView;
import com.lequ.wuxian.browser.R;

public final class ItemWebBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AImageView tvClose;

  @NonNull
  public final TextView tvTitle;

  public ItemWebBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AImageView ivFavicon, @NonNull AImageView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView call is skipped, so this path never
    // needs a parent and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned view is the layout root, which bind
    // later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_web_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in order, and the first null one is reported by id. The tv_title id is
   * read from com.quadalio.tt.R rather than this module's R, so it must resolve to the id used in
   * the layout.
   */
  @NonNull
  public static ItemWebBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_favicon;
      AImageView ivFavicon = (AImageView) rootView.findViewById(id);
      if (ivFavicon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AImageView tvClose = (AImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWebBookmarkBinding((ConstraintLayout) rootView, ivFavicon, tvClose, tvTitle);
    }
    // This is reached only after a break. getResourceName throws Resources.NotFoundException
    // instead of returning a name if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
