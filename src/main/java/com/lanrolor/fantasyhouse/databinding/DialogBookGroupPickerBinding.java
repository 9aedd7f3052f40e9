/*
 * Binds a picker dialog layout: a LinearLayout root with a RecyclerView, a Toolbar and two
 * TextViews. There is no inflate method, so the caller inflates the layout and passes the root to
 * bind. bind finds the four required children in order. The first missing child stops the search,
 * and its resource name goes into a NullPointerException, so a binding always holds non-null
 * views.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogBookGroupPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  public DialogBookGroupPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar, @NonNull TextView cancelText,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the error path after the block reports whichever lookup
      // returned null.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The two text views are looked up after the toolbar; if the toolbar is missing, neither of
      // them is searched for.
      id = com.lequ.wuxian.browser.R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogBookGroupPickerBinding((LinearLayout) rootView, recyclerView, toolBar,
          cancelText, okText);
    }
    // Resolves the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
