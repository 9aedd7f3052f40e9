/*
 * Binds a layout whose root view is itself the log TextView, so bind needs no child lookup and
 * cannot fail with a missing ID. Both fields refer to the same view object.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

import java.util.Objects;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView logText;

  public ItemLogBinding(@NonNull TextView rootView, @NonNull TextView logText) {
    this.rootView = rootView;
    this.logText = logText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise parent.addView throws.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is "rootView" before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView logText = (TextView) rootView;

    // The same view is passed as root and as logText, so getRoot() and logText are
    // interchangeable.
    return new ItemLogBinding(logText, logText);
  }
}
