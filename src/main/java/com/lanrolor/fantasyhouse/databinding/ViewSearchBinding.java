/*
 * Wraps a SearchView as the binding root; getRoot returns the public rootView field, which is null
 * until something assigns it.
 */
package com.lanrolor.fantasyhouse.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.SearchView;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  public SearchView rootView;

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }
}
