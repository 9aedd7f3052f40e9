/*
 * Binds the item_search_list layout: a ConstraintLayout root and one tv_search_result text view.
 * inflate creates the view detached, adds it to the parent when attachToParent is true, and then
 * binds it. bind performs the single lookup and returns a binding. If the text view is missing, it
 * throws a NullPointerException that names tv_search_result.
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

import com.lequ.wuxian.browser.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchResult;

  public ItemSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view, so the only add is the
    // explicit one below.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // With one lookup, a break can only leave tv_search_result in id, and that id is what the
    // error message names.
    int id;
    missingId: {
      id = R.id.tv_search_result;
      TextView tvSearchResult = (TextView) rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemSearchListBinding((ConstraintLayout) rootView, tvSearchResult);
    }
    // Converts the missing id to its resource name so the exception text identifies the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
