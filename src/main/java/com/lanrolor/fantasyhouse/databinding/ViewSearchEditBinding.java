/*
 * Exposes an EditText as the binding root via getRoot; the caller must assign the rootView field
 * beforehand.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchEditBinding implements ViewBinding {
  @NonNull
  public EditText rootView;

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }
}
