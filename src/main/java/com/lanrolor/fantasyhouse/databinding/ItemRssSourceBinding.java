/*
 * Binds the item_rss_source layout, a LinearLayout row holding a themed check box, edit and
 * overflow-menu image buttons, and a themed switch. inflate creates the row detached from the
 * parent, attaches it on request, and hands it to bind. bind looks up the four views in fixed
 * order and returns a binding only if all of them exist. The first id that findViewById cannot
 * resolve is turned into a resource name and thrown in a NullPointerException, so later ids are
 * never checked.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lanrolor.fantasyhouse.lib.theme.view.ATESwitch;
import com.lequ.wuxian.browser.R;

public final class ItemRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The check box and the switch below use the app's themed ATE view classes, so the layout must
   * declare those exact types for the casts in bind to succeed.
   */
  @NonNull
  public final ATECheckBox cbSource;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ATESwitch swtEnabled;

  public ItemRssSourceBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbSource,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull ATESwitch swtEnabled) {
    this.rootView = rootView;
    this.cbSource = cbSource;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and only added below, so bind always works on
    // the same detached or newly added root.
    View root = inflater.inflate(R.layout.item_rss_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssSourceBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. If both iv_edit and swt_enabled are absent, the thrown message
    // names iv_edit, because the lookups run in order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.cb_source;
      ATECheckBox cbSource = (ATECheckBox) rootView.findViewById(id);
      if (cbSource == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = (AppCompatImageView) rootView.findViewById(id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ATESwitch swtEnabled = (ATESwitch) rootView.findViewById(id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      return new ItemRssSourceBinding((LinearLayout) rootView, cbSource, ivEdit, ivMenuMore,
          swtEnabled);
    }
    // Converts the numeric id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
