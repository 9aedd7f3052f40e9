/*
 * Binds a list dialog layout: a LinearLayout root holding a fast-scrolling recycler view, a
 * toolbar and three accent text views whose IDs mark them as cancel, footer-left and ok. bind
 * finds each child of an already-inflated root in that order and builds the instance. A missing
 * child stops the lookups, and its resource name is reported through a NullPointerException. All
 * six views are kept as public final fields.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ktx.R;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.lanrolor.fantasyhouse.ui.widget.text.AccentTextView;

public final class DialogRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccentTextView cancelView;

  @NonNull
  public final AccentTextView footerLeftView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView okView;

  /**
   * Parameter order differs from field order: the recycler view and toolbar come before the three
   * text views, so callers must pass arguments in this order, not in the order of the fields.
   */
  public DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull Toolbar toolBar,
      @NonNull AccentTextView cancelView, @NonNull AccentTextView footerLeftView,
      @NonNull AccentTextView okView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.footerLeftView = footerLeftView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.okView = okView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId:
    {
      // This ID is read from the imported R class, while the remaining lookups use the fully
      // qualified app R class; the integer value is what findViewById matches.
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_cancel;
      AccentTextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_footer_left;
      AccentTextView footerLeftView = rootView.findViewById(id);
      if (footerLeftView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_ok;
      AccentTextView okView = rootView.findViewById(id);
      if (okView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before the binding
      // is built.
      return new DialogRecyclerViewBinding((LinearLayout) rootView, recyclerView, toolBar,
          cancelView, footerLeftView, okView);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
