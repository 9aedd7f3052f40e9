/*
 * Inflates a LinearLayout failure view and binds its two TextViews, stored as changeSource and
 * refreshChapter. inflate creates the layout and hands it to bind, which looks the views up by id
 * and throws naming the first that is absent.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewContentFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changeSource;

  @NonNull
  public final TextView refreshChapter;

  public ViewContentFailureBinding(@NonNull LinearLayout rootView, @NonNull TextView changeSource,
      @NonNull TextView refreshChapter) {
    this.rootView = rootView;
    this.changeSource = changeSource;
    this.refreshChapter = refreshChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_failure, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentFailureBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // The ids carry a btn_ prefix that the fields drop: btn_change_source becomes changeSource.
      id = R.id.btn_change_source;
      TextView btnChangeSource = rootView.findViewById(id);
      if (btnChangeSource == null) {
        break missingId;
      }

      id = R.id.btn_refresh_chapter;
      TextView btnRefreshChapter = rootView.findViewById(id);
      if (btnRefreshChapter == null) {
        break missingId;
      }

      return new ViewContentFailureBinding((LinearLayout) rootView, btnChangeSource,
          btnRefreshChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
