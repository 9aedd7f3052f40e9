/*
 * Exposes a ConstraintLayout as a binding root. rootView is public and non-final, and getRoot
 * returns whatever it currently holds.
 */
package com.lanrolor.fantasyhouse.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBookshelfGridAdBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
