/*
 * Binds the book-search screen: an app bar, a DynamicFrameLayout content area, a stop button, a
 * history panel with its key list and clear action, the result list, a bookshelf match list and a
 * refresh progress bar. inflate builds activity_book_search and passes its root to bind. bind
 * resolves twelve child ids in a fixed order and constructs the binding only when every one of
 * them is found. Callers reach the views through the public fields; contentView, titleBar and
 * tvHistory are checked by bind but have no field of their own.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.anima.RefreshProgressBar;
import com.lanrolor.fantasyhouse.ui.widget.dynamiclayout.DynamicFrameLayout;
import com.lequ.wuxian.browser.R;

public final class ActivityBookSearchBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fbStop;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final RecyclerView rvBookshelfSearch;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final TextView tvBookShow;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * The argument order mirrors the lookup order in bind, and the fields are assigned in that same
   * order.
   */
  public ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DynamicFrameLayout contentView,
      @NonNull FloatingActionButton fbStop, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull RecyclerView rvBookshelfSearch, @NonNull RecyclerView rvHistoryKey,
      @NonNull TitleBar titleBar, @NonNull TextView tvBookShow,
      @NonNull TextView tvClearHistory, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fbStop = fbStop;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.rvBookshelfSearch = rvBookshelfSearch;
    this.rvHistoryKey = rvHistoryKey;
    this.tvBookShow = tvBookShow;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_* attributes are not resolved until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind casts,
    // instead of returning the parent.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from anywhere in this block skips the return and falls through to the exception,
    // with id left at the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment. If the view with this id is not a
      // DynamicFrameLayout, the assignment throws ClassCastException rather than reaching the
      // missing-view path.
      id = R.id.content_view;
      DynamicFrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fb_stop;
      FloatingActionButton fbStop = rootView.findViewById(id);
      if (fbStop == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      // The result list's id comes from the androidx.preference.ktx R class instead of the app's
      // R, and the layout must use that same id.
      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = rootView.findViewById(id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf_search;
      RecyclerView rvBookshelfSearch = rootView.findViewById(id);
      if (rvBookshelfSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_key;
      RecyclerView rvHistoryKey = rootView.findViewById(id);
      if (rvHistoryKey == null) {
        break missingId;
      }

      // The title bar id comes from com.quadalio.tt.R and must match the id in this layout.
      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_book_show;
      TextView tvBookShow = rootView.findViewById(id);
      if (tvBookShow == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // tv_history is the last lookup, so it is searched only after the other eleven views have
      // been found.
      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityBookSearchBinding((ConstraintLayout) rootView, appBar, contentView,
          fbStop, llHistory, recyclerView, refreshProgressBar, rvBookshelfSearch, rvHistoryKey,
          titleBar, tvBookShow, tvClearHistory, tvHistory);
    }
    // Example: when ll_history is missing, the break comes after three successful lookups and the
    // message ends in "<package>:id/ll_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
