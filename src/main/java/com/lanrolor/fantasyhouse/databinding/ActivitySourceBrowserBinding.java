/*
 * Binds the activity_source_browser layout: a ConstraintLayout holding a Browser view, a
 * WebProgress bar, a purify-reading button and five navigation or action icons. inflate builds the
 * tree and passes the root to bind. bind requires nine ids, bottom_bar included, in layout order
 * before constructing the holder, and throws a NullPointerException naming the first missing one.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.web.browser.Browser;
import com.lequ.wuxian.browser.R;

import me.jingbin.progress.WebProgress;

public final class ActivitySourceBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPurifyReading;

  @NonNull
  public final ImageView backwardIcon;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView homePageIcon;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final Browser sourceBrowser;

  @NonNull
  public final WebProgress webProgress;

  /**
   * The fields are final and assigned only here, so a binding's view references never change after
   * construction.
   */
  public ActivitySourceBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBar, @NonNull TextView purifyReadingButton,
      @NonNull ImageView backwardIcon, @NonNull ImageView collectIcon,
      @NonNull ImageView forwardIcon, @NonNull ImageView homePageIcon,
      @NonNull ImageView linkIcon, @NonNull Browser sourceBrowser,
      @NonNull WebProgress webProgress) {
    this.rootView = rootView;
    this.btnPurifyReading = purifyReadingButton;
    this.backwardIcon = backwardIcon;
    this.ivCollect = collectIcon;
    this.forwardIcon = forwardIcon;
    this.homePageIcon = homePageIcon;
    this.linkIcon = linkIcon;
    this.sourceBrowser = sourceBrowser;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_browser, parent, false);
    if (attachToParent) {
      // addView without an index appends root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceBrowserBinding bind(@NonNull View rootView) {
    int id;
    // bottom_bar is looked up as a plain View, so its concrete widget class does not matter to
    // bind as long as the id exists.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_purify_reading;
      TextView purifyReadingButton = rootView.findViewById(id);
      if (purifyReadingButton == null) {
        break missingId;
      }

      id = R.id.iv_backward;
      ImageView backwardIcon = rootView.findViewById(id);
      if (backwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView homePageIcon = rootView.findViewById(id);
      if (homePageIcon == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView linkIcon = rootView.findViewById(id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.source_browser;
      // Browser and WebProgress are typed lookups; views of another class under source_browser or
      // web_progress make the assignment throw ClassCastException instead of the missing-view
      // error.
      Browser sourceBrowser = rootView.findViewById(id);
      if (sourceBrowser == null) {
        break missingId;
      }

      id = R.id.web_progress;
      WebProgress webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, starting with bottomBar.
      return new ActivitySourceBrowserBinding((ConstraintLayout) rootView, bottomBar,
          purifyReadingButton, backwardIcon, collectIcon, forwardIcon, homePageIcon, linkIcon,
          sourceBrowser, webProgress);
    }
    // Example: a layout lacking iv_forward passes bottom_bar, btn_purify_reading, iv_backward and
    // iv_collect, then breaks with id set to iv_forward, the resource the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
