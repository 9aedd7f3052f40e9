/*
 * Wraps a LinearLayout root in a mutable field; getRoot returns whatever was last assigned, null
 * until then.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBookshelfEditToolbarBottomBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
