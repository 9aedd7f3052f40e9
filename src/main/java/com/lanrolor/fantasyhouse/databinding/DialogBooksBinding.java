/*
 * Binds a dialog layout whose ConstraintLayout root holds a close ImageView, a RecyclerView and
 * two TextViews. The caller inflates the layout and gives the root to bind. bind requires all four
 * children and returns a binding only when every lookup succeeds. It reports the first missing ID
 * through a NullPointerException.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalio.tt.R;

public final class DialogBooksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView booksView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public DialogBooksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull RecyclerView booksView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.booksView = booksView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBooksBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is close icon, list, subtitle, title; if the subtitle and the title are
    // both missing, only tv_sub_title is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.lequ.wuxian.browser.R.id.rv_books;
      RecyclerView booksView = rootView.findViewById(id);
      if (booksView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and fails with ClassCastException otherwise.
      return new DialogBooksBinding((ConstraintLayout) rootView, closeButton, booksView, subTitle,
          title);
    }
    // Only breaks reach this point, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
