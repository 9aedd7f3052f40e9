/*
 * Exposes a public, non-final CircleImageView field as the binding root; getRoot returns the
 * field's current value, which is null until it is set.
 */
package com.lanrolor.fantasyhouse.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.image.CircleImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public CircleImageView rootView;

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }
}
