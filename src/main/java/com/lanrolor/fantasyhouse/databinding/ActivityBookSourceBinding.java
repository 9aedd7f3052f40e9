/*
 * Binds the book-source list screen, whose LinearLayout root holds a fast-scroll recycler view, a
 * selection action bar and a title bar, each exposed as a public field. inflate builds
 * activity_book_source, and bind resolves the three ids in order, throwing on the first one that
 * is absent.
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

public final class ActivityBookSourceBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityBookSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView,
      @NonNull SelectActionBar selectActionBar, @NonNull TitleBar titleBar) {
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
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The imported R is the preference library's, so the layout is named through the app's R by
    // its full name. attachToRoot stays false so that inflate returns the layout root.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.activity_book_source, parent,
        false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // recycler_view is resolved through the imported preference-library R, and the view with
      // this id must be a FastScrollRecyclerView or the assignment throws ClassCastException.
      id = androidx.preference.ktx.R.id.recycler_view;
      FastScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // select_action_bar is taken from the app's R, fully qualified because the short name R
      // refers to the library class here.
      id = com.lequ.wuxian.browser.R.id.select_action_bar;
      SelectActionBar selectActionBar = rootView.findViewById(id);
      if (selectActionBar == null) {
        break missingId;
      }

      // The title bar id comes from a third R class, and the layout's title bar must carry that
      // id.
      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBookSourceBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    // Example: if select_action_bar is absent, the message ends in
    // "<package>:id/select_action_bar" and the title bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
