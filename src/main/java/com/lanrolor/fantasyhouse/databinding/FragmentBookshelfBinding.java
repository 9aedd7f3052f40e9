/*
 * Binds the bookshelf screen: a ConstraintLayout root with two text actions, a tab strip, a title
 * bar, a top app bar, an included edit toolbar and a ViewPager. bind checks seven ids in a fixed
 * order and stops at the first that findViewById cannot resolve, reporting it by resource name.
 * The top app bar must be present for bind to succeed. The views stored by the constructor become
 * public final fields that callers read directly.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView managerBookshelf;

  @NonNull
  public final TextView refreshBookshelf;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewBookshelfEditToolbarTopBinding viewEditTop;

  @NonNull
  public final ViewPager viewPagerBookshelf;

  /**
   * Every field is final, so the references found by bind cannot be swapped after construction.
   */
  public FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView managerBookshelf, @NonNull TextView refreshBookshelf,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull AppBarLayout topAppBar,
      @NonNull ViewBookshelfEditToolbarTopBinding viewEditTop,
      @NonNull ViewPager viewPagerBookshelf) {
    this.rootView = rootView;
    this.managerBookshelf = managerBookshelf;
    this.refreshBookshelf = refreshBookshelf;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewEditTop = viewEditTop;
    this.viewPagerBookshelf = viewPagerBookshelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.manager_bookshelf;
      TextView managerBookshelf = rootView.findViewById(id);
      if (managerBookshelf == null) {
        break missingId;
      }

      id = R.id.refresh_bookshelf;
      TextView refreshBookshelf = rootView.findViewById(id);
      if (refreshBookshelf == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title bar id comes from the com.quadalio.tt R class instead of the app's own R. The
      // layout must use that id value for this lookup to find the TitleBar.
      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A missing top_app_bar makes bind throw, just as it does for the other views.
      id = R.id.top_app_bar;
      AppBarLayout topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.view_edit_top;
      View viewEditTop = rootView.findViewById(id);
      if (viewEditTop == null) {
        break missingId;
      }
      // The edit toolbar include is bound here, after the five plain lookups, so its inner
      // required views are checked before view_pager_bookshelf.
      ViewBookshelfEditToolbarTopBinding binding_viewEditTop = ViewBookshelfEditToolbarTopBinding.bind(viewEditTop);

      id = R.id.view_pager_bookshelf;
      ViewPager viewPagerBookshelf = rootView.findViewById(id);
      if (viewPagerBookshelf == null) {
        break missingId;
      }

      // Argument order follows the constructor. The root cast to ConstraintLayout fails with
      // ClassCastException if the layout's top element is another type.
      return new FragmentBookshelfBinding((ConstraintLayout) rootView, managerBookshelf,
          refreshBookshelf, tabLayout, titleBar, topAppBar, binding_viewEditTop,
          viewPagerBookshelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
