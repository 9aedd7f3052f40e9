/*
 * Exposes a ConstraintLayout root through getRoot; this class never sets the public, non-final
 * field, so getRoot returns whatever a caller last stored there.
 */
package com.lanrolor.fantasyhouse.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 语音朗读速度设置
 */
public final class DialogReadVoiceSpeedBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
