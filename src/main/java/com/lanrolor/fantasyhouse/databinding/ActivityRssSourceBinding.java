/*
 * Binds the activity_rss_source layout and exposes its fast-scroll list, selection action bar and
 * title bar over a linear root. bind resolves each required ID and throws with the resource name
 * of the first missing one. inflate creates the tree and passes it to bind.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ktx.R;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.SelectActionBar;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityRssSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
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
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fully qualified because the imported R here is the androidx.preference.ktx
    // one. Inflating without attaching keeps the layout root as the returned view, and attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.activity_rss_source, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The view found under recycler_view must be a FastScrollRecyclerView. Because findViewById
      // is generic, a plain RecyclerView there would throw a ClassCastException at this assignment
      // rather than a missing-view error.
      FastScrollRecyclerView recyclerView = rootView.findViewById(id);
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

      return new ActivityRssSourceBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    // Only a break reaches this point, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
