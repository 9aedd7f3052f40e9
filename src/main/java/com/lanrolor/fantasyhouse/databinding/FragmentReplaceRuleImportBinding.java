/*
 * Binds a ConstraintLayout root that holds six required children. bind checks them in the order
 * iv_bg, iv_menu, tv_content, tv_local_import, tv_net_import, tv_title and throws a
 * NullPointerException naming the first one that is missing. The constructor keeps the root and
 * the two import TextViews as fields, and getRoot returns that root.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.AImageView;
import com.lequ.wuxian.browser.R;

public final class FragmentReplaceRuleImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocalImport;

  @NonNull
  public final TextView tvNetImport;

  /**
   * Receives all six views in bind's lookup order and does no checks of its own.
   */
  public FragmentReplaceRuleImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AImageView ivBg, @NonNull ImageView ivMenu, @NonNull TextView tvContent,
      @NonNull TextView tvLocalImport, @NonNull TextView tvNetImport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLocalImport = tvLocalImport;
    this.tvNetImport = tvNetImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceRuleImportBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    missingId: {
      // ivBg is cast to AImageView, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.iv_bg;
      AImageView ivBg = (AImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_local_import;
      TextView tvLocalImport = (TextView) rootView.findViewById(id);
      if (tvLocalImport == null) {
        break missingId;
      }

      id = R.id.tv_net_import;
      TextView tvNetImport = (TextView) rootView.findViewById(id);
      if (tvNetImport == null) {
        break missingId;
      }

      // This id is read from a separate R class; findViewById compares only the integer, so it
      // must match the id used in this layout.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups passed; rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentReplaceRuleImportBinding((ConstraintLayout) rootView, ivBg, ivMenu,
          tvContent, tvLocalImport, tvNetImport, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
