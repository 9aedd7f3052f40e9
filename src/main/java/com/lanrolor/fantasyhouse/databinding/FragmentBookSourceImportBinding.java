/*
 * Binds an import screen layout with a ConstraintLayout root, an AImageView background, a menu
 * ImageView and four TextViews: title, content, local import and network import. bind requires all
 * six children and throws with the resource name of the first missing ID. It keeps the two import
 * TextViews as fields alongside the root, so callers reach those two directly.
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

public final class FragmentBookSourceImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocalImport;

  @NonNull
  public final TextView tvNetImport;

  /**
   * Parameter order follows the lookups in bind: background, menu, content, the two import
   * entries, then title.
   */
  public FragmentBookSourceImportBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBookSourceImportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv_bg, iv_menu, tv_content, tv_local_import, tv_net_import, tv_title; the
      // first null decides which name the exception carries.
      id = R.id.iv_bg;
      AImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_local_import;
      TextView tvLocalImport = rootView.findViewById(id);
      if (tvLocalImport == null) {
        break missingId;
      }

      id = R.id.tv_net_import;
      TextView tvNetImport = rootView.findViewById(id);
      if (tvNetImport == null) {
        break missingId;
      }

      // The title ID is taken from the com.quadalio.tt R class rather than the app's own R class
      // used above.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException even
      // when all six children exist.
      return new FragmentBookSourceImportBinding((ConstraintLayout) rootView, ivBg, ivMenu,
          tvContent, tvLocalImport, tvNetImport, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
