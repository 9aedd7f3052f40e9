/*
 * Binds a bookshelf group row. inflate expands item_bookshelf_list_group and calls bind, which
 * finds a GridLayout and two text views by id and stores them with the ConstraintLayout root. A
 * missing view ends bind with a NullPointerException naming it.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class ItemBookshelfListGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridLayout ivGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupSize;

  public ItemBookshelfListGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout ivGroup, @NonNull TextView tvGroupName, @NonNull TextView tvGroupSize) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.tvGroupName = tvGroupName;
    this.tvGroupSize = tvGroupSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the group row, then attaches by hand if asked. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bookshelf_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListGroupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The result is cast to GridLayout at assignment, so a view of another type under iv_group
      // throws ClassCastException instead of breaking.
      id = R.id.iv_group;
      GridLayout ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_size;
      TextView tvGroupSize = rootView.findViewById(id);
      if (tvGroupSize == null) {
        break missingId;
      }

      return new ItemBookshelfListGroupBinding((ConstraintLayout) rootView, ivGroup, tvGroupName,
          tvGroupSize);
    }
    // On a break, id holds the first failing lookup. If tv_group_name is missing, the message
    // names tv_group_name and tv_group_size is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
