/*
 * Binds a cover item. inflate expands item_cover and calls bind, which finds a cover image and a
 * source text view and keeps them with a LinearLayout root.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lequ.wuxian.browser.R;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvSource;

  public ItemCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the cover item for bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Two lookups run in order. If iv_cover exists but tv_source does not, id ends as
      // R.id.tv_source and the throw names it.
      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCoverBinding((LinearLayout) rootView, ivCover, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
