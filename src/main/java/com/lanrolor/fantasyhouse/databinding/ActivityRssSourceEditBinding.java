/*
 * Wraps the inflated activity_rss_source_edit layout so callers reach its four ATECheckBox views
 * and RecyclerView through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves every required id under that
 * root and only then calls the constructor, which is the one place the fields are assigned.
 * getRoot hands back the LinearLayout root for setContentView or for adding to a parent.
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

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

public final class ActivityRssSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbEnableBaseUrl;

  @NonNull
  public final ATECheckBox cbEnableJs;

  @NonNull
  public final ATECheckBox cbIsEnable;

  @NonNull
  public final ATECheckBox cbSingleUrl;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRssSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbEnableBaseUrl, @NonNull ATECheckBox cbEnableJs,
      @NonNull ATECheckBox cbIsEnable, @NonNull ATECheckBox cbSingleUrl,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbEnableBaseUrl = cbEnableBaseUrl;
    this.cbEnableJs = cbEnableJs;
    this.cbIsEnable = cbIsEnable;
    this.cbSingleUrl = cbSingleUrl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, yet still returns the layout's own root, which is what bind must cast and search.
    View root = inflater.inflate(R.layout.activity_rss_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssSourceEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; a failed lookup breaks out of the labeled block with this
    // value still set, so the exception below names exactly the missing view.
    int id;
    missingId: {
      id = R.id.cb_enable_base_url;
      ATECheckBox cbEnableBaseUrl = rootView.findViewById(id);
      if (cbEnableBaseUrl == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both cb_enable_js and recycler_view are absent,
      // the message names cb_enable_js.
      id = R.id.cb_enable_js;
      ATECheckBox cbEnableJs = rootView.findViewById(id);
      if (cbEnableJs == null) {
        break missingId;
      }

      id = R.id.cb_is_enable;
      ATECheckBox cbIsEnable = rootView.findViewById(id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_single_url;
      ATECheckBox cbSingleUrl = rootView.findViewById(id);
      if (cbSingleUrl == null) {
        break missingId;
      }

      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new ActivityRssSourceEditBinding((LinearLayout) rootView, cbEnableBaseUrl, cbEnableJs,
          cbIsEnable, cbSingleUrl, recyclerView, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
