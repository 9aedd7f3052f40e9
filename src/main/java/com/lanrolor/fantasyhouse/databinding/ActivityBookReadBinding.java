/*
 * Binds the reading-screen layout, whose FrameLayout root holds the ReadView, the ReadMenu, a
 * banner container, two cursor image views and a plain View named textMenuPosition. inflate builds
 * the tree from activity_book_read, and bind resolves the six children by id in a fixed order. It
 * returns a binding that exposes all six as public final fields, or throws for the first one that
 * is absent.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.book.read.ReadMenu;
import com.lanrolor.fantasyhouse.ui.book.read.page.ReadView;
import com.lequ.wuxian.browser.R;

public final class ActivityBookReadBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final View textMenuPosition;

  /**
   * The parameters appear in the same order as the lookups in bind, and each one is stored
   * unchanged in its field.
   */
  public ActivityBookReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull ReadMenu readMenu, @NonNull ReadView readView,
      @NonNull View textMenuPosition) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.readMenu = readMenu;
    this.readView = readView;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs for its
    // FrameLayout cast, rather than the parent.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id before it searches, so after a break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cursor_left;
      ImageView cursorLeft = rootView.findViewById(id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = rootView.findViewById(id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = rootView.findViewById(id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = rootView.findViewById(id);
      if (readView == null) {
        break missingId;
      }

      // textMenuPosition is typed as plain View, so any view class in the layout satisfies this
      // lookup. Only its presence is checked.
      id = R.id.text_menu_position;
      View textMenuPosition = rootView.findViewById(id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBookReadBinding((FrameLayout) rootView, bannerContainer, cursorLeft,
          cursorRight, readMenu, readView, textMenuPosition);
    }
    // Example: with read_view missing, four lookups succeed first and the message ends in
    // "<package>:id/read_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
