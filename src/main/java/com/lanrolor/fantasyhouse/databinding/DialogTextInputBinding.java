/*
 * Exposes a ConstraintLayout root for a text-input dialog; this class sets the public, non-final
 * field nowhere, so getRoot returns whatever a caller stored there.
 */
package com.lanrolor.fantasyhouse.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 输入
 */
public final class DialogTextInputBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
