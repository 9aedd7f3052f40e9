/*
 * Gives typed access to a replace-rule row with a name checkbox, an edit icon, a more-menu icon
 * and an enable switch inside a LinearLayout. inflate creates the row unattached, adds it to the
 * parent only when asked, and passes it to bind. bind looks up the four children in order and
 * builds the binding only if all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing ID.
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

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lanrolor.fantasyhouse.lib.theme.view.ATESwitch;
import com.lequ.wuxian.browser.R;

public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ATESwitch swtEnabled;

  public ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull ATESwitch swtEnabled) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id still holds the
    // failing ID when it gets there. For example, a row missing both iv_menu_more and swt_enabled
    // reports iv_menu_more, because lookups stop at the first miss.
    missingId: {
      id = R.id.cb_name;
      ATECheckBox cbName = (ATECheckBox) rootView.findViewById(id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = (AppCompatImageView) rootView.findViewById(id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      // The switch must be an ATESwitch and the checkbox an ATECheckBox; a view of a different
      // class throws ClassCastException, not the missing-view error.
      ATESwitch swtEnabled = (ATESwitch) rootView.findViewById(id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails if the layout's root has another type.
      return new ItemReplaceRuleBinding((LinearLayout) rootView, cbName, ivEdit, ivMenuMore,
          swtEnabled);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
