/*
 * Binds the book-source edit screen: two enable checkboxes, a type spinner, a tab layout and a
 * recycler view inside a LinearLayout root. inflate builds activity_book_source_edit, and bind
 * looks up the six children by id in order. It either returns a binding with public fields for
 * every child except the title bar, or throws for the first child that is missing.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lequ.wuxian.browser.R;

public final class ActivityBookSourceEditBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbIsEnable;

  @NonNull
  public final ATECheckBox cbIsEnableFind;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The arguments match the lookup order in bind, so titleBar is received last.
   */
  public ActivityBookSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbIsEnable, @NonNull ATECheckBox cbIsEnableFind,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSpinner spType,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbIsEnable = cbIsEnable;
    this.cbIsEnableFind = cbIsEnableFind;
    this.recyclerView = recyclerView;
    this.spType = spType;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_book_source_edit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The two checkbox lookups come first, so a layout missing cb_is_enable fails before
      // anything else is searched.
      id = R.id.cb_is_enable;
      ATECheckBox cbIsEnable = rootView.findViewById(id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_find;
      ATECheckBox cbIsEnableFind = rootView.findViewById(id);
      if (cbIsEnableFind == null) {
        break missingId;
      }

      // The recycler view's id is taken from the androidx.preference.ktx R class, not from the
      // app's R.
      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // sp_type must be an AppCompatSpinner or a subclass of it. A plain Spinner in the layout
      // makes this assignment throw ClassCastException.
      id = R.id.sp_type;
      AppCompatSpinner spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      // tab_layout must resolve to a material TabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title bar id is taken from com.quadalio.tt.R and must match the id in this layout.
      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBookSourceEditBinding((LinearLayout) rootView, cbIsEnable, cbIsEnableFind,
          recyclerView, spType, tabLayout, titleBar);
    }
    // Example: if only the tab layout is absent, id is R.id.tab_layout at the break, the title bar
    // is never searched, and the message ends in "<package>:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
