/*
 * Binds the empty search result layout and keeps its ConstraintLayout root as searchResultEmpty.
 * bind requires text1 and tv_relevant_results under the root, checks them in that order, and
 * throws a NullPointerException naming the first one missing.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ViewSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; the constructor copies its layout argument here.
   */
  @NonNull
  public final ConstraintLayout searchResultEmpty;

  @NonNull
  public final TextView tvRelevantResults;

  public ViewSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView text1,
      @NonNull TextView tvRelevantResults) {
    this.rootView = rootView;
    this.searchResultEmpty = layout;
    this.tvRelevantResults = tvRelevantResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first view that is missing.
    missingId: {
      // The cast comes before both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_relevant_results;
      TextView tvRelevantResults = (TextView) rootView.findViewById(id);
      if (tvRelevantResults == null) {
        break missingId;
      }

      // Only the text views are searched; the root itself is passed twice, once as rootView and
      // once as layout.
      return new ViewSearchResultEmptyBinding((ConstraintLayout) rootView, layout, text1,
          tvRelevantResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
