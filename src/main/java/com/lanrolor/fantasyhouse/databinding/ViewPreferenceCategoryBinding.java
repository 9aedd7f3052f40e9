/*
 * Exposes a LinearLayout in an assignable field as the binding root; getRoot returns it without
 * any checks.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
