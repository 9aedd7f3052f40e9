/*
 * Binds the item_rss_article layout in the same way. It holds the ConstraintLayout root, an image
 * view, and publication-date and title text views. inflate creates the tree detached, optionally
 * adds it to the parent, and then delegates to bind. bind resolves the views in the order image,
 * date, title, and stops at the first one it cannot find. In that case it throws a
 * NullPointerException carrying that view's resource name instead of returning a partly filled
 * binding.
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

import com.lequ.wuxian.browser.R;

public final class ItemRssArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  public ItemRssArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvPubDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvPubDate = tvPubDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the returned root has no parent yet unless the
    // next step adds it.
    View root = inflater.inflate(R.layout.item_rss_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssArticleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, this variable tells the code after the labeled block which view
    // was missing.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      // Breaking out of the labeled block skips the remaining lookups. If both the image and the
      // title are missing, only image_view is reported.
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView tvPubDate = (TextView) rootView.findViewById(id);
      if (tvPubDate == null) {
        break missingId;
      }

      // tv_title is resolved through com.quadalio.tt.R, while the other ids use this file's R.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRssArticleBinding((ConstraintLayout) rootView, imageView, tvPubDate, tvTitle);
    }
    // Reached only through a break, so id is the first id whose view was not found in rootView's
    // subtree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
