/*
 * Turns the item_rss_article_2 layout into a typed holder of its views. inflate builds the view
 * tree without attaching it, adds it to the parent only when asked, and then always passes it to
 * bind. bind looks up an image view and two text views by id and stores them, with the
 * ConstraintLayout root, in final fields. If any lookup fails, bind stops there and throws a
 * NullPointerException that names the missing resource, so a caller gets either a binding with
 * every view set or no binding.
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

public final class ItemRssArticle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  public ItemRssArticle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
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
  public static ItemRssArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting the parent's
    // layout params apply; adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_rss_article_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssArticle2Binding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the failed id is still here for the
    // error message.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView tvPubDate = (TextView) rootView.findViewById(id);
      if (tvPubDate == null) {
        break missingId;
      }

      // This id comes from com.quadalio.tt.R, not the imported R, and must match the id used in
      // the inflated layout.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemRssArticle2Binding((ConstraintLayout) rootView, imageView, tvPubDate, tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so when the date view is
    // absent the message ends with the tv_pub_date entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
