/*
 * Binds a dialog layout made of a ConstraintLayout that holds a CoverImageView, an enter icon, a
 * divider, a RecyclerView and author and book-name text. bind finds six required children in order
 * and keeps four of them plus the root; the enter icon and the divider are only checked for
 * presence. A missing child ends binding with a NullPointerException naming that child's resource.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lequ.wuxian.browser.R;

public final class DialogReadBookMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView bookNameText;

  /**
   * ivEnter and line are taken only so bind's presence checks have somewhere to go; no field keeps
   * them.
   */
  public DialogReadBookMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView ivCover, @NonNull ImageView ivEnter, @NonNull View line,
      @NonNull RecyclerView rvItems, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.coverImage = ivCover;
    this.itemsList = rvItems;
    this.authorText = tvBookAuthor;
    this.bookNameText = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBookMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor and reaches the throw below with id still set to
    // the view that failed; if rv_items is missing, the message names rv_items after three earlier
    // lookups succeeded.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      // line is resolved through the com.quadalio.tt R class, while the other ids use this app's
      // R.
      id = com.quadalio.tt.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = rootView.findViewById(id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new DialogReadBookMoreBinding((ConstraintLayout) rootView, ivCover, ivEnter, line,
          rvItems, tvBookAuthor, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
