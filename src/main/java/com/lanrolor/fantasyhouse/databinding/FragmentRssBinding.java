/*
 * Binds a ConstraintLayout root that holds a RecyclerView, a TitleBar and an empty-message
 * TextView, all three required. bind looks them up in that order and throws a NullPointerException
 * carrying the resource name of the first absent id. The fields expose the root, the list and the
 * title bar.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.ktx.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.TitleBar;

public final class FragmentRssBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public FragmentRssBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      // This id comes from the R class imported at the top, while the next two are fully qualified
      // from other R classes; each integer must equal the id used in this layout for its lookup to
      // succeed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_empty_msg;
      TextView tvEmptyMsg = (TextView) rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new FragmentRssBinding((ConstraintLayout) rootView, recyclerView, titleBar,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
