/*
 * Binds the item_search layout, a ConstraintLayout row that shows a result with a badge count, a
 * cover image, a labels bar, and author, introduction, latest and name texts. inflate inflates
 * detached, adds the root to the parent when asked, and then calls bind. bind resolves seven views
 * by id in declaration order, casting each to its custom widget type where the layout uses one.
 * Lookups stop at the first id that cannot be found. Its resource name is then reported in a
 * NullPointerException, so a returned binding never holds a null view.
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

import com.lanrolor.fantasyhouse.ui.widget.LabelsBar;
import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lanrolor.fantasyhouse.ui.widget.text.BadgeView;
import com.lanrolor.fantasyhouse.ui.widget.text.MultilineTextView;
import com.lequ.wuxian.browser.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id bv_originCount; the field name drops the underscore but keeps the
   * camel-case part of that id.
   */
  @NonNull
  public final BadgeView bvOriginCount;

  @NonNull
  public final CoverImageView ivCover;

  /**
   * A LabelsBar found under the id ll_kind; the cast in bind requires that exact type in the
   * layout.
   */
  @NonNull
  public final LabelsBar llKind;

  @NonNull
  public final TextView tvAuthor;

  /**
   * The introduction view is a MultilineTextView, not a plain TextView, so the layout must declare
   * that class for the cast in bind to work.
   */
  @NonNull
  public final MultilineTextView tvIntroduce;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  public ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvOriginCount, @NonNull CoverImageView ivCover,
      @NonNull LabelsBar llKind, @NonNull TextView tvAuthor,
      @NonNull MultilineTextView tvIntroduce, @NonNull TextView tvLasted,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bvOriginCount = bvOriginCount;
    this.ivCover = ivCover;
    this.llKind = llKind;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the row gets the parent's layout params without being attached, and the
    // optional add below happens before binding.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the seven lookups. If both tv_author and tv_name are
    // missing, the error names tv_author, because it is checked fourth and tv_name last.
    int id;
    missingId: {
      id = R.id.bv_originCount;
      BadgeView bvOriginCount = (BadgeView) rootView.findViewById(id);
      if (bvOriginCount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The views are found by id and then cast, so a view with the right id but a different class
      // throws ClassCastException instead of the missing-view error.
      CoverImageView ivCover = (CoverImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_kind;
      LabelsBar llKind = (LabelsBar) rootView.findViewById(id);
      if (llKind == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MultilineTextView tvIntroduce = (MultilineTextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = (TextView) rootView.findViewById(id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which is what the @NonNull
      // fields expect.
      return new ItemSearchBinding((ConstraintLayout) rootView, bvOriginCount, ivCover, llKind,
          tvAuthor, tvIntroduce, tvLasted, tvName);
    }
    // Maps the last id assigned before the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
