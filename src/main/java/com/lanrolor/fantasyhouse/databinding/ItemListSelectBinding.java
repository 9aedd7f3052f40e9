/*
 * Gives typed access to a selectable list row in a ConstraintLayout, made of an image icon and a
 * checkbox. inflate creates the row unattached, adds it to the parent only on request, and hands
 * it to bind. bind checks the icon and then the checkbox, and builds the binding only when both
 * exist.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.AImageView;
import com.kwad.sdk.R;

public final class ItemListSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AImageView icon;

  @NonNull
  public final CheckBox rbItem;

  public ItemListSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AImageView icon,
      @NonNull CheckBox rbItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.rbItem = rbItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes parent.addView throw; the parent argument
    // otherwise only lets the inflater build layout params.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.item_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor; id keeps the last looked-up ID, so a
    // missing rb_item is reported by name only after icon was found.
    missingId: {
      id = R.id.icon;
      AImageView icon = (AImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.rb_item;
      CheckBox rbItem = (CheckBox) rootView.findViewById(id);
      if (rbItem == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the icon must be an AImageView and the item a CheckBox,
      // or the casts throw ClassCastException.
      return new ItemListSelectBinding((ConstraintLayout) rootView, icon, rbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
