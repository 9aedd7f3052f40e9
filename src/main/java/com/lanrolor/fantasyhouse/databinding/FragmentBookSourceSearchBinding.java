/*
 * Holds typed references to the views of a search-results layout: a root ConstraintLayout, two
 * included sub-layouts wrapped in their own bindings, and a RecyclerView. The static bind method
 * looks each view up under the given root in a fixed order. It either returns a filled binding or
 * throws naming the first missing id; the constructor only stores what bind found.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class FragmentBookSourceSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewSearchResultEmptyBinding empty;

  @NonNull
  public final ViewNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView rvBooks;

  public FragmentBookSourceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchResultEmptyBinding empty, @NonNull ViewNoNetworkBinding noNetwork,
      @NonNull RecyclerView rvBooks) {
    this.rootView = rootView;
    this.empty = empty;
    this.noNetwork = noNetwork;
    this.rvBooks = rvBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the inflated layout. The root is cast to ConstraintLayout, so passing a
   * view of another type fails with ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentBookSourceSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class, which may itself throw if one of
      // its inner views is missing, before the later ids here are checked.
      ViewSearchResultEmptyBinding binding_empty = ViewSearchResultEmptyBinding.bind(empty);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_noNetwork = ViewNoNetworkBinding.bind(noNetwork);

      id = R.id.rv_books;
      RecyclerView rvBooks = rootView.findViewById(id);
      if (rvBooks == null) {
        break missingId;
      }

      return new FragmentBookSourceSearchBinding((ConstraintLayout) rootView, binding_empty,
          binding_noNetwork, rvBooks);
    }
    // id still holds the value set just before the failed lookup; for example, if only rv_books is
    // absent it is R.id.rv_books. getResourceName turns it into the package:type/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
