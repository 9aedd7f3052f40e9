/*
 * Gives typed access to an article row with an image, a publish-date label and a title label
 * inside a ConstraintLayout. inflate creates the row unattached, optionally adds it to the parent,
 * and delegates to bind. bind finds the three children in order, then wraps them. A missing child
 * ends the lookups and throws a NullPointerException naming that child's ID.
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

public final class ItemRssArticle1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView pubDateText;

  @NonNull
  public final TextView titleText;

  public ItemRssArticle1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView pubDateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pubDateText = pubDateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that attaching depends only on attachToParent; that
    // path calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rss_article_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssArticle1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the missing view. For
    // example, a row lacking tv_pub_date reports tv_pub_date and never checks tv_title.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The field pubDateText is found under the ID tv_pub_date; the field names and layout IDs
      // differ here.
      id = R.id.tv_pub_date;
      TextView pubDateText = (TextView) rootView.findViewById(id);
      if (pubDateText == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemRssArticle1Binding((ConstraintLayout) rootView, imageView, pubDateText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
