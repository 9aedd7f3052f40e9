/*
 * Binds the about-app-info screen: inflate loads the layout and passes its root to bind, which
 * finds the title bar and information text by id and stores them with the root in final fields. A
 * caller reads the views from those fields and calls getRoot for the view to show. If either child
 * is not found, bind throws a NullPointerException naming that id rather than returning a partly
 * filled binding.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;

public final class ActivityAboutAppInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView informationText;

  public ActivityAboutAppInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TitleBar titleBar, @NonNull TextView informationText) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.informationText = informationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAboutAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand below, so both
    // overloads reach bind the same way.
    View root = inflater.inflate(com.lequ.wuxian.browser.R.layout.activity_about_app_info, parent,
        false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.tv_information;
      TextView informationText = rootView.findViewById(id);
      if (informationText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type or a
      // ClassCastException is thrown here.
      return new ActivityAboutAppInfoBinding((ConstraintLayout) rootView, titleBar,
          informationText);
    }
    // id still holds the last id tried, so the message names the first view that was missing; if
    // title_bar is absent, the information text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
