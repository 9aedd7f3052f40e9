/*
 * Holds a LinearLayout root in a public, non-final field that getRoot returns as it is, so callers
 * must assign rootView first or getRoot yields null.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Item1lineTextAndDelBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
