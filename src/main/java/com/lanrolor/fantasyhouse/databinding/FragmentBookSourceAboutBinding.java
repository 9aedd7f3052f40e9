/*
 * Binds a fragment layout whose ConstraintLayout root holds a Browser view and a WebProgress bar.
 * bind looks up the browser first and the progress bar second, throwing with the resource name of
 * whichever is missing first. Otherwise it stores both, together with the root, in final fields.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.web.browser.Browser;
import com.lequ.wuxian.browser.R;

import me.jingbin.progress.WebProgress;

public final class FragmentBookSourceAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Browser browser;

  @NonNull
  public final WebProgress webProgress;

  public FragmentBookSourceAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Browser browser, @NonNull WebProgress webProgress) {
    this.rootView = rootView;
    this.browser = browser;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSourceAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browser;
      Browser browser = rootView.findViewById(id);
      if (browser == null) {
        break missingId;
      }

      // This lookup is reached only after the browser was found, so a layout missing both views
      // reports browser.
      id = R.id.web_progress;
      WebProgress webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException here.
      return new FragmentBookSourceAboutBinding((ConstraintLayout) rootView, browser, webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
