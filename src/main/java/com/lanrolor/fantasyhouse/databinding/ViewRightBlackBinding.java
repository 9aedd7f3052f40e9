/*
 * Exposes an ImageView as the root of a binding; getRoot returns the public rootView field as last
 * assigned.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRightBlackBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
