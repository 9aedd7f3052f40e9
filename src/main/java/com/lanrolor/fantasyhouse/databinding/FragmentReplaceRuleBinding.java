/*
 * Binds a ConstraintLayout root that holds a nested edit bar and a FastScrollRecyclerView. bind
 * finds the bottom_bar_edit view and wraps it in its own binding through
 * ViewReplaceRuleEditBinding.bind before it looks up rv_replace_rule. A missing id in this layout
 * ends in a NullPointerException that names the id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.lequ.wuxian.browser.R;

public final class FragmentReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so the edit bar's children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ViewReplaceRuleEditBinding bottomBarEdit;

  @NonNull
  public final FastScrollRecyclerView rvReplaceRule;

  public FragmentReplaceRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewReplaceRuleEditBinding bottomBarEdit,
      @NonNull FastScrollRecyclerView rvReplaceRule) {
    this.rootView = rootView;
    this.bottomBarEdit = bottomBarEdit;
    this.rvReplaceRule = rvReplaceRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceRuleBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      id = R.id.bottom_bar_edit;
      View bottomBarEdit = rootView.findViewById(id);
      if (bottomBarEdit == null) {
        break missingId;
      }
      // Any exception the nested bind throws leaves this method here, before rv_replace_rule is
      // looked up.
      ViewReplaceRuleEditBinding bindBottomBarEdit = ViewReplaceRuleEditBinding.bind(bottomBarEdit);

      id = R.id.rv_replace_rule;
      FastScrollRecyclerView rvReplaceRule = (FastScrollRecyclerView) rootView.findViewById(id);
      if (rvReplaceRule == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentReplaceRuleBinding((ConstraintLayout) rootView, bindBottomBarEdit,
          rvReplaceRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
