/*
 * Ties the download management layout to typed fields. inflate() inflates it and passes the root
 * to bind(), which finds the title bar, the list and two included views by id. The included empty
 * view and edit bar are found as plain views and then wrapped by their own binding classes, whose
 * bind() checks their inner views in turn. Any missing view ends bind() with a
 * NullPointerException that names its resource id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

/**
 * Binding for the download management screen: the book list, its empty view and the select-mode
 * edit bar under the title bar.
 */
public final class ActivityCacheBinding implements ViewBinding {
  /**
   * Private here; callers reach the root through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewDownloadEmptyBinding viewEmpty;

  @NonNull
  public final ViewBookCacheEditBinding viewEdit;

  private ActivityCacheBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewDownloadEmptyBinding viewEmpty,
      @NonNull ViewBookCacheEditBinding viewEdit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params, and then added by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first missing view; for example,
    // it is view_edit when only the edit bar is absent.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = rootView.findViewById(id);
      if (viewEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the nested bind() calls can throw for
      // views missing inside the includes.
      return new ActivityCacheBinding((LinearLayout) rootView, titleBar, recyclerView,
          ViewDownloadEmptyBinding.bind(viewEmpty), ViewBookCacheEditBinding.bind(viewEdit));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
