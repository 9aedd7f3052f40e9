/*
 * Binds a single-view layout whose ConstraintLayout root holds one Browser view. bind finds it by
 * id and either wraps root and browser in the binding or throws naming the missing id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.web.browser.Browser;
import com.lequ.wuxian.browser.R;

public final class FragmentFSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Browser browser;

  public FragmentFSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Browser browser) {
    this.rootView = rootView;
    this.browser = browser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required view the labeled block has one exit, so a failure here always reports
    // the browser id.
    missingId: {
      id = R.id.browser;
      Browser browser = rootView.findViewById(id);
      if (browser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new FragmentFSearchBinding((ConstraintLayout) rootView, browser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
