/*
 * Binds the about screen: inflate loads the layout unattached and hands its root to bind. Bind
 * checks four children by id in a fixed order. Only the about layout and summary text are kept in
 * fields, along with the root that getRoot returns. A failed lookup stops the search and throws a
 * NullPointerException carrying that view's resource name, so no binding exists for an incomplete
 * layout.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView appSummaryText;

  /**
   * Five views are accepted, but only the root, the about layout and the summary text are stored;
   * the frame layout and title bar are only checked for presence by bind.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout fragmentLayout, @NonNull LinearLayout aboutLayout,
      @NonNull TitleBar titleBar, @NonNull TextView appSummaryText) {
    this.rootLayout = rootLayout;
    this.aboutLayout = aboutLayout;
    this.appSummaryText = appSummaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below, not by the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order fl_fragment, ll_about, title_bar, tv_app_summary; each break leaves
    // id set to the failing lookup, so only the first absent view is reported.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_summary;
      TextView appSummaryText = rootView.findViewById(id);
      if (appSummaryText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before a binding is made.
      return new ActivityAboutBinding((LinearLayout) rootView, fragmentLayout, aboutLayout,
          titleBar, appSummaryText);
    }
    // The message joins a fixed prefix with the full resource name of id, e.g. the name for
    // tv_app_summary when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
