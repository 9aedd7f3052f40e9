/*
 * Binds the popup_action_menu layout, a LinearLayout root with an image view and two
 * RecyclerViews, to one object. inflate builds the tree unattached, adds it to the parent only
 * when asked, and then calls bind. bind looks the children up in a fixed order and either builds
 * the binding or throws, naming the first id it did not find.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class PopupActionMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMore;

  public PopupActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuMore, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMore) {
    this.rootView = rootView;
    this.ivMenuMore = ivMenuMore;
    this.recyclerView = recyclerView;
    this.recyclerViewMore = recyclerViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = (AppCompatImageView) rootView.findViewById(id);
      if (ivMenuMore == null) {
        break missingId;
      }

      // The recycler_view id is taken from the preference library's generated R class, not this
      // module's R. The lookup succeeds only if the layout's view carries that same id value.
      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_more;
      RecyclerView recyclerViewMore = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      return new PopupActionMenuBinding((LinearLayout) rootView, ivMenuMore, recyclerView,
          recyclerViewMore);
    }
    // id still holds the id whose lookup failed. For example, it is recycler_view_more if the
    // first two views were found, and the message then ends with package:id/recycler_view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
