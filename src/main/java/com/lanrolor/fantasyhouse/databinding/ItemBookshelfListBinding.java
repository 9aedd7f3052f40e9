/*
 * Binds a bookshelf list row. inflate expands item_bookshelf_list and passes the root to bind,
 * which requires ten child views by id before building the binding. The binding keeps only the
 * root and seven of those views in fields. fl_has_new, vw_foreground and vw_select must still
 * exist for bind to succeed, although no field exposes them. bind fails fast with the id of the
 * first missing view.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.anima.RotateLoading;
import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lanrolor.fantasyhouse.ui.widget.text.BadgeView;
import com.lequ.wuxian.browser.R;

public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  public ItemBookshelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull CheckBox cbItem, @NonNull ConstraintLayout vwRoot,
      @NonNull FrameLayout flHasNew, @NonNull CoverImageView ivCover,
      @NonNull RotateLoading rlLoading, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull View vwForeground, @NonNull View vwSelect) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.cbItem = cbItem;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the row root for bind, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With bv_unread and cb_item present
      // but fl_has_new absent, id is R.id.fl_has_new at the throw.
      id = R.id.bv_unread;
      BadgeView bvUnread = rootView.findViewById(id);
      if (bvUnread == null) {
        break missingId;
      }

      id = R.id.cb_item;
      CheckBox cbItem = rootView.findViewById(id);
      if (cbItem == null) {
        break missingId;
      }

      // Reuses rootView as the root argument without a lookup, so this step cannot cause a break.
      // The cast still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.fl_has_new;
      FrameLayout flHasNew = rootView.findViewById(id);
      if (flHasNew == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // vw_foreground and vw_select are plain View lookups, so any view type with those ids
      // satisfies them.
      id = R.id.vw_foreground;
      View vwForeground = rootView.findViewById(id);
      if (vwForeground == null) {
        break missingId;
      }

      id = R.id.vw_select;
      View vwSelect = rootView.findViewById(id);
      if (vwSelect == null) {
        break missingId;
      }

      return new ItemBookshelfListBinding((ConstraintLayout) rootView, bvUnread, cbItem, vwRoot,
          flHasNew, ivCover, rlLoading, tvAuthor, tvName, tvRead, vwForeground, vwSelect);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
