/*
 * Gives typed access to a preference row inside a RelativeLayout, made of an icon image and a
 * checkable text label. inflate creates the row unattached, optionally adds it to the parent, and
 * delegates to bind. bind resolves the icon first and then the label, and stops at the first one
 * that is missing.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class ItemIconPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckedTextView label;

  public ItemIconPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull CheckedTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.item_icon_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that was not
    // found, and getResourceName turns it into a readable resource name for the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.label;
      CheckedTextView label = (CheckedTextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the lookups must return an ImageView and a
      // CheckedTextView; a mismatched type fails with ClassCastException instead of the
      // missing-view error.
      return new ItemIconPreferenceBinding((RelativeLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
