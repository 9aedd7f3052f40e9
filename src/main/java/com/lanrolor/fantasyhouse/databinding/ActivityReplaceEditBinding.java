/*
 * Binds the activity_replace_edit layout and gives typed access to its regex check box, the five
 * text fields, the help icon and the content container. bind walks the required IDs in a fixed
 * order and stops at the first missing one, throwing with that ID's resource name. inflate only
 * creates the tree and then defers to bind, so both entry points apply the same checks.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lanrolor.fantasyhouse.ui.widget.text.TextInputLayout;
import com.lequ.wuxian.browser.R;

public final class ActivityReplaceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbUseRegex;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReplaceRule;

  @NonNull
  public final EditText etReplaceTo;

  @NonNull
  public final EditText etScope;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root view rather than
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityReplaceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbUseRegex, @NonNull EditText etGroup, @NonNull EditText etName,
      @NonNull EditText etReplaceRule, @NonNull EditText etReplaceTo, @NonNull EditText etScope,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llContent, @NonNull LinearLayout rootLayout,
      @NonNull TextInputLayout tilGroup, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilReplaceRule, @NonNull TextInputLayout tilReplaceTo,
      @NonNull TextInputLayout tilScope, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbUseRegex = cbUseRegex;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etReplaceRule = etReplaceRule;
    this.etReplaceTo = etReplaceTo;
    this.etScope = etScope;
    this.ivHelp = ivHelp;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not the parent, is what bind
    // receives. A non-null parent is used only for layout params until addView attaches the view.
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // set to the ID that failed and skips construction.
    missingId: {
      id = R.id.cb_use_regex;
      ATECheckBox cbUseRegex = rootView.findViewById(id);
      if (cbUseRegex == null) {
        break missingId;
      }

      id = R.id.et_group;
      EditText etGroup = rootView.findViewById(id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_replace_rule;
      EditText etReplaceRule = rootView.findViewById(id);
      if (etReplaceRule == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      EditText etReplaceTo = rootView.findViewById(id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_scope;
      EditText etScope = rootView.findViewById(id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout therefore
      // fails here with a ClassCastException, before any missing-ID report for the text input
      // layouts or the title bar.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // These lookups also decide whether bind succeeds. If any of the five text input layouts or
      // the title bar is absent, bind throws instead of returning a binding.
      id = R.id.til_group;
      TextInputLayout tilGroup = rootView.findViewById(id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_replace_rule;
      TextInputLayout tilReplaceRule = rootView.findViewById(id);
      if (tilReplaceRule == null) {
        break missingId;
      }

      id = R.id.til_replace_to;
      TextInputLayout tilReplaceTo = rootView.findViewById(id);
      if (tilReplaceTo == null) {
        break missingId;
      }

      id = R.id.til_scope;
      TextInputLayout tilScope = rootView.findViewById(id);
      if (tilScope == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReplaceEditBinding((LinearLayout) rootView, cbUseRegex, etGroup, etName,
          etReplaceRule, etReplaceTo, etScope, ivHelp, llContent, rootLayout, tilGroup, tilName,
          tilReplaceRule, tilReplaceTo, tilScope, titleBar);
    }
    // getResourceName turns the last assigned id into its full package:type/entry name. For
    // example, a layout without et_scope yields a message ending in id/et_scope.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
