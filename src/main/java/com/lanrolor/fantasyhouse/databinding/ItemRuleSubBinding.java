/*
 * Binds the item_rule_sub layout, a ConstraintLayout row with edit and overflow-menu image
 * buttons, name and URL text views, and an AccentBgTextView type label. inflate creates the row
 * detached, adds it to the parent only when attachToParent is true, and always finishes through
 * bind. bind resolves the five views in a fixed order: edit, menu, name, type, url. On the first
 * lookup that returns null it leaves the labeled block and throws a NullPointerException with that
 * view's resource name, so every field of a returned binding refers to a view that was found.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.text.AccentBgTextView;
import com.lequ.wuxian.browser.R;

public final class ItemRuleSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final TextView tvName;

  /**
   * The type label is declared as AccentBgTextView, so the view with id tv_type must be that class
   * for the cast in bind to hold.
   */
  @NonNull
  public final AccentBgTextView tvType;

  @NonNull
  public final TextView tvUrl;

  public ItemRuleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull TextView tvName, @NonNull AccentBgTextView tvType, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; attaching is decided separately by attachToParent so the
    // layout params still come from the parent.
    View root = inflater.inflate(R.layout.item_rule_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleSubBinding bind(@NonNull View rootView) {
    // Records the current lookup's id. For example, a layout lacking only tv_url passes the first
    // four checks and then reports tv_url.
    int id;
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // This cast throws ClassCastException rather than the missing-view NullPointerException if
      // tv_type exists but is a plain TextView.
      AccentBgTextView tvType = (AccentBgTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = (TextView) rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // All five lookups succeeded, so the constructor receives non-null views that match its
      // @NonNull fields.
      return new ItemRuleSubBinding((ConstraintLayout) rootView, ivEdit, ivMenuMore, tvName, tvType,
          tvUrl);
    }
    // Reached only after a break; id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
