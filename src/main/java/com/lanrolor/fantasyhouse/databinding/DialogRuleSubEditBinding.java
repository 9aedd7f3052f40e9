/*
 * Creates or binds a layout for editing a name, a URL and a type: two edit texts, a spinner and
 * two input wrappers. The inflate overloads inflate the layout resource and then delegate to bind.
 * bind checks each required child in order and throws a NullPointerException naming the first one
 * missing. The binding keeps the root, both edit texts and the spinner; the two input layouts must
 * be present but are not stored.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lanrolor.fantasyhouse.ui.widget.text.TextInputLayout;
import com.lequ.wuxian.browser.R;

public final class DialogRuleSubEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  /**
   * tilName and tilUrl are accepted but not assigned, so the wrappers are reachable only by
   * looking them up again from the root.
   */
  public DialogRuleSubEditBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEdit,
      @NonNull EditText urlEdit, @NonNull AppCompatSpinner typeSpinner,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilUrl) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.urlEdit = urlEdit;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout's own root rather than
   * the parent, while parent still supplies the root's layout params. When attachToParent is true,
   * the root is added to parent afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rule_sub_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only once the view is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogRuleSubEditBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId:
    {
      id = R.id.et_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText urlEdit = rootView.findViewById(id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_url;
      TextInputLayout tilUrl = rootView.findViewById(id);
      if (tilUrl == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new DialogRuleSubEditBinding((LinearLayout) rootView, nameEdit, urlEdit, typeSpinner,
          tilName, tilUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
