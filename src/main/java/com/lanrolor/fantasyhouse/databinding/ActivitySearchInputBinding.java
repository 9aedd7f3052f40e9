/*
 * Binds the activity_search_input layout, exposing an ad FrameLayout, an AppBarLayout, a history
 * RecyclerView and a clear-history TextView under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind resolves six ids in sequence and only then calls the constructor, so a holder
 * is never built from a partly matching layout.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

public final class ActivitySearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView historyKeyList;

  @NonNull
  public final TextView tvClearHistory;

  public ActivitySearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView historyKeyList, @NonNull TitleBar titleBar,
      @NonNull TextView clearHistory, @NonNull TextView history) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appBar = appBar;
    this.historyKeyList = historyKeyList;
    this.tvClearHistory = clearHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_input, parent, false);
    // parent is dereferenced only here, so the one-argument inflate, which passes null and false,
    // never touches it; callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInputBinding bind(@NonNull View rootView) {
    int id;
    // The required ids, in order, are ad_frame, app_bar, rv_history_key, title_bar,
    // tv_clear_history and tv_history.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The field name historyKeyList differs from the id rv_history_key, so renaming the id in
      // the layout means changing this lookup too.
      id = R.id.rv_history_key;
      RecyclerView historyKeyList = rootView.findViewById(id);
      if (historyKeyList == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      // Last check: a layout missing only tv_history gets through five lookups and then throws
      // naming tv_history.
      id = R.id.tv_history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      // Arguments follow lookup order; clearHistory becomes the tvClearHistory field.
      return new ActivitySearchInputBinding((ConstraintLayout) rootView, adFrame, appBar,
          historyKeyList, titleBar, clearHistory, history);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
