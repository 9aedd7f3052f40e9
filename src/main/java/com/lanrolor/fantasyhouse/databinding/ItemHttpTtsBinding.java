/*
 * Gives typed access to a list row made of a radio button and two image views. inflate builds the
 * row from its layout without attaching it, adds it to the parent only if asked, and passes it to
 * bind. bind finds each child by ID in a fixed order and wraps all of them in one instance. If a
 * child is missing, it throws a NullPointerException that names the first missing ID.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATERadioButton;
import com.lequ.wuxian.browser.R;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATERadioButton cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuDelete;

  public ItemHttpTtsBinding(@NonNull LinearLayout rootView, @NonNull ATERadioButton cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuDelete) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuDelete = ivMenuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the adding to the next step; if attachToParent is true the parent must
    // not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_http_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpTtsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path. id
    // always holds the ID that was last looked up, so the message names the failed view. For
    // example, a layout that has cb_name but lacks iv_edit stops at the second lookup and reports
    // iv_edit.
    missingId: {
      id = R.id.cb_name;
      ATERadioButton cbName = (ATERadioButton) rootView.findViewById(id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView ivMenuDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than in the constructor.
      return new ItemHttpTtsBinding((LinearLayout) rootView, cbName, ivEdit, ivMenuDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
