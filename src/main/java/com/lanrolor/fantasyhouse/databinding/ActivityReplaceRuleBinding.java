/*
 * Holds typed references into the activity_replace_rule layout: a linear root, a list, a selection
 * action bar and a title bar. bind resolves the three child views and throws a
 * NullPointerException naming the first absent one. inflate creates the tree and hands it to bind.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.SelectActionBar;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;

public final class ActivityReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityReplaceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fully qualified because the imported R in this file is the
    // androidx.preference.ktx one, which is used here only for the list's ID.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.activity_replace_rule, parent,
        false);
    // The parent must be non-null when attachToParent is true, otherwise addView throws. With
    // attachToParent false, a given parent only informs the layout params of the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a failed lookup leaves the right ID for the
      // error message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.select_action_bar;
      SelectActionBar selectActionBar = rootView.findViewById(id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReplaceRuleBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
