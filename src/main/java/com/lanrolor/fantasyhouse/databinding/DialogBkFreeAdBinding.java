/*
 * Binds a FrameLayout root that holds one ImageView. The caller inflates the layout and then calls
 * bind, which finds the image or throws.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogBkFreeAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public DialogBkFreeAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when iv_img exists under the given root. Otherwise it breaks to the
   * error path and throws with that ID's resource name.
   */
  @NonNull
  public static DialogBkFreeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type fails with ClassCastException.
      return new DialogBkFreeAdBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
