/*
 * Binds the layout dialog_toc_regex_edit, a LinearLayout holding two EditText fields for a rule's
 * name and its regex. The inflate overloads build the view tree and pass its root to bind. bind
 * finds both fields by ID and throws naming the first missing one. Callers either inflate a new
 * tree or bind an existing view, then read the two fields.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lequ.wuxian.browser.R;

public final class DialogTocRegexEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText ruleNameEdit;

  @NonNull
  public final EditText ruleRegexEdit;

  public DialogTocRegexEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ruleNameEdit, @NonNull EditText ruleRegexEdit) {
    this.rootView = rootView;
    this.ruleNameEdit = ruleNameEdit;
    this.ruleRegexEdit = ruleRegexEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards only when asked, so the
    // returned root is the layout's own root and not parent; a non-null parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_toc_regex_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTocRegexEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named ruleNameEdit but its ID is tv_rule_name; a change to the layout ID has
      // to be matched here.
      id = R.id.tv_rule_name;
      EditText ruleNameEdit = rootView.findViewById(id);
      if (ruleNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_rule_regex;
      EditText ruleRegexEdit = rootView.findViewById(id);
      if (ruleRegexEdit == null) {
        break missingId;
      }

      return new DialogTocRegexEditBinding((LinearLayout) rootView, ruleNameEdit, ruleRegexEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
