/*
 * Binds the item_rss layout, which holds a FilletImageView icon and a name TextView under a
 * ConstraintLayout root. inflate always inflates detached, adds the root to the parent only when
 * attachToParent is true, and returns whatever bind produces. bind resolves the icon first and
 * then the name. When a lookup returns null, bind throws a NullPointerException with that id's
 * resource name, so a binding is never built with a null view.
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

import com.quadalio.tt.R;
import com.lanrolor.fantasyhouse.ui.widget.image.FilletImageView;

public final class ItemRssBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilletImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ItemRssBinding(@NonNull ConstraintLayout rootView, @NonNull FilletImageView ivIcon,
      @NonNull TextView tvName) {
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
  public static ItemRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.lequ.wuxian.browser.R, because the imported R in this file is
    // com.quadalio.tt.R.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.item_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike tv_name below, this id comes from the imported R class, so the layout must contain
      // a view carrying exactly this id.
      id = R.id.iv_icon;
      // The cast requires the view with this id to be a FilletImageView; a plain ImageView in the
      // layout would throw ClassCastException.
      FilletImageView ivIcon = (FilletImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // tv_name is taken from com.lequ.wuxian.browser.R, the same class that supplies the layout
      // id in inflate.
      id = com.lequ.wuxian.browser.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRssBinding((ConstraintLayout) rootView, ivIcon, tvName);
    }
    // Only a break reaches this line, and id then names whichever of the two views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
