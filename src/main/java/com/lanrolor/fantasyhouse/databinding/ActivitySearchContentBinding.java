/*
 * Holds the views of the activity_search_content screen: a search EditText, a close icon, two
 * arrow-style AppCompatImageViews, an info row, a FastScrollRecyclerView, a RefreshProgressBar and
 * a TextView for the current search state, all under a ConstraintLayout. inflate creates the tree
 * and hands its root to bind. bind checks nine ids in a fixed order and either constructs the
 * holder or throws a NullPointerException naming the first missing id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.anima.RefreshProgressBar;
import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.lequ.wuxian.browser.R;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView searchContentBottomIcon;

  @NonNull
  public final AppCompatImageView searchContentTopIcon;

  @NonNull
  public final LinearLayout searchBaseInfo;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final TextView currentSearchInfo;

  public ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView closeIcon,
      @NonNull AppCompatImageView searchContentBottomIcon,
      @NonNull AppCompatImageView searchContentTopIcon,
      @NonNull LinearLayout searchBaseInfo, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull LinearLayout top,
      @NonNull TextView currentSearchInfo) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.closeIcon = closeIcon;
    this.searchContentBottomIcon = searchContentBottomIcon;
    this.searchContentTopIcon = searchContentTopIcon;
    this.searchBaseInfo = searchBaseInfo;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.currentSearchInfo = currentSearchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root that bind casts; parent is
    // used only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still holding that resource, and no later lookup
    // runs.
    missingId: {
      id = R.id.et_search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // This id comes from another R class than et_search; findViewById matches by integer value,
      // so the inflated view must carry that id.
      id = com.quadalio.tt.R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_content_bottom;
      AppCompatImageView searchContentBottomIcon = rootView.findViewById(id);
      if (searchContentBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_content_top;
      AppCompatImageView searchContentTopIcon = rootView.findViewById(id);
      if (searchContentTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_search_base_info;
      LinearLayout searchBaseInfo = rootView.findViewById(id);
      if (searchBaseInfo == null) {
        break missingId;
      }

      id = androidx.preference.ktx.R.id.recycler_view;
      // findViewById is generic, so if the view under recycler_view is not a
      // FastScrollRecyclerView this assignment throws ClassCastException rather than the
      // missing-view error.
      FastScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = rootView.findViewById(id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      // Required like the rest: a layout without top fails here with the missing-view message.
      id = com.quadalio.tt.R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_current_search_info;
      TextView currentSearchInfo = rootView.findViewById(id);
      if (currentSearchInfo == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivitySearchContentBinding((ConstraintLayout) rootView, searchInput, closeIcon,
          searchContentBottomIcon, searchContentTopIcon, searchBaseInfo, recyclerView,
          refreshProgressBar, top, currentSearchInfo);
    }
    // Example: if only tv_current_search_info is absent, all eight earlier lookups succeed, id
    // ends as that resource, and the message is the fixed prefix followed by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
