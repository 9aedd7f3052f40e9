/*
 * Binds a layout whose FrameLayout root holds a single required ImageView found under the iv_img
 * ID. bind looks the image up in an already-inflated view and casts the root. If the image is
 * absent, it throws a NullPointerException naming that ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogReadTimeAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public DialogReadTimeAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTimeAdBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId:
    {
      id = R.id.iv_img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new DialogReadTimeAdBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
