/*
 * Exposes a public, non-final LinearLayout field as the binding root; getRoot returns whatever the
 * field holds, which is null until assigned.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
