/*
 * Wraps a layout whose root is a ConstraintLayout holding a RecyclerView under rv_sites. bind
 * finds that list and throws a NullPointerException naming the id if it is absent; otherwise it
 * builds a binding whose getRoot returns the root that was passed in.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSites;

  public FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSites) {
    this.rootView = rootView;
    this.rvSites = rvSites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      id = R.id.rv_sites;
      RecyclerView rvSites = (RecyclerView) rootView.findViewById(id);
      if (rvSites == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another class fails here with
      // ClassCastException rather than with the missing-id message.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, rvSites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
