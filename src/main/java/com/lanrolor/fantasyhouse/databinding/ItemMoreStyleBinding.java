/*
 * Gives typed access to a style card made of a border view, a card background, an image and two
 * text views inside a ConstraintLayout. A one-argument inflate creates the card with no parent,
 * while the three-argument form can attach it to a parent. Both paths end in bind, which looks up
 * five IDs in order. bind throws a NullPointerException that names the first ID it cannot find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ItemMoreStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  public ItemMoreStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull CardView cvBg, @NonNull ImageView ivImg, @NonNull TextView tvAdd,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.border = border;
    this.ivImg = ivImg;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, and the
    // card is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Every
    // one of the five IDs, including cv_bg, must exist or bind throws.
    missingId: {
      id = R.id.border;
      // border needs no cast because it is kept as a plain View; any view type with this ID is
      // accepted.
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cv_bg;
      CardView cvBg = (CardView) rootView.findViewById(id);
      if (cvBg == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and cv_bg must be a CardView, or the casts throw
      // ClassCastException.
      return new ItemMoreStyleBinding((ConstraintLayout) rootView, border, cvBg, ivImg, tvAdd,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
