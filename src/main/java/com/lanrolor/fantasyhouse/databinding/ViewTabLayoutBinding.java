/*
 * Exposes a TabLayout root via getRoot, which reads the public rootView field that callers assign.
 */
package com.lanrolor.fantasyhouse.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ViewTabLayoutBinding implements ViewBinding {
  @NonNull
  public TabLayout rootView;

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }
}
