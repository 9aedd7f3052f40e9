/*
 * Holds an ImageView as the binding root in a public settable field, returned unchanged by
 * getRoot.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewIconBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
