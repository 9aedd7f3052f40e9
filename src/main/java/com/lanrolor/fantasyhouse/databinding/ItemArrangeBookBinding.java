/*
 * Creates or binds a list item with a checkbox and five text views under a ConstraintLayout root.
 * inflate builds the item_arrange_book layout without attaching it, adds it to parent only when
 * asked, and then calls bind. bind looks up the checkbox and each text view in order and throws a
 * NullPointerException naming the first absent id. Otherwise it returns a binding that exposes
 * every child as a field.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.kwad.sdk.R;

public final class ItemArrangeBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ATECheckBox checkbox;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupS;

  @NonNull
  public final TextView tvName;

  public ItemArrangeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ATECheckBox checkbox, @NonNull TextView tvAuthor, @NonNull TextView tvDelete,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupS, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
    this.tvGroup = tvGroup;
    this.tvGroupS = tvGroupS;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params and return the item
    // itself rather than parent, which bind needs because it casts its argument to
    // ConstraintLayout.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.item_arrange_book, parent, false);
    // With attachToParent true, parent must be non-null despite its @Nullable mark, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeBookBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      // This id is taken from a different R class than the text-view ids below; findViewById
      // matches only the integer, so it must equal the id in this layout.
      id = R.id.checkbox;
      ATECheckBox checkbox = (ATECheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The text-view ids are fully qualified from one R class; id is still set before each
      // lookup, so a break reports the exact view that was not found.
      id = com.lequ.wuxian.browser.R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_group;
      TextView tvGroup = (TextView) rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_group_s;
      TextView tvGroupS = (TextView) rootView.findViewById(id);
      if (tvGroupS == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemArrangeBookBinding((ConstraintLayout) rootView, checkbox, tvAuthor, tvDelete,
          tvGroup, tvGroupS, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
