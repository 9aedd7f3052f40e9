/*
 * Binds the item_toc_regex layout, a LinearLayout root with two image buttons, a radio button and
 * a switch, into one object whose final fields hold those views. A caller either calls inflate,
 * which builds the tree and hands its root to bind, or calls bind directly on a root it already
 * has. bind casts the root to LinearLayout and fails on the first of its four ids it cannot find.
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
import com.lanrolor.fantasyhouse.lib.theme.view.ATESwitch;
import com.lequ.wuxian.browser.R;

public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ATERadioButton rbRegexName;

  @NonNull
  public final ATESwitch swtEnabled;

  public ItemTocRegexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull ATERadioButton rbRegexName,
      @NonNull ATESwitch swtEnabled) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbRegexName = rbRegexName;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the layout's own root comes back rather
    // than the parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_toc_regex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocRegexBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break out of the labelled block, it still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_regex_name;
      ATERadioButton rbRegexName = (ATERadioButton) rootView.findViewById(id);
      if (rbRegexName == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ATESwitch swtEnabled = (ATESwitch) rootView.findViewById(id);
      if (swtEnabled == null) {
        break missingId;
      }

      return new ItemTocRegexBinding((LinearLayout) rootView, ivDelete, ivEdit, rbRegexName,
          swtEnabled);
    }
    // This is reached only through a break. getResourceName gives the full name, for example
    // package:id/iv_edit when the second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
