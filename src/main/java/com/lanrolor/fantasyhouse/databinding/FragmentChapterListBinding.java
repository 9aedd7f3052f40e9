/*
 * Binds a chapter list layout under a ConstraintLayout root: two image views, a LinearLayout of
 * base info, a fast-scroll list and a text view for the current chapter. bind resolves the five
 * ids in the order the fields are declared and builds the binding only when every lookup returns a
 * view. Otherwise the labeled block exits and the failing id's resource name goes into a
 * NullPointerException.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.recycler.scroller.FastScrollRecyclerView;
import com.lequ.wuxian.browser.R;

public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chapterBottom;

  @NonNull
  public final AppCompatImageView chapterTop;

  @NonNull
  public final LinearLayout llChapterBaseInfo;

  @NonNull
  public final FastScrollRecyclerView list;

  @NonNull
  public final TextView tvCurrentChapterInfo;

  public FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chapterBottom, @NonNull AppCompatImageView chapterTop,
      @NonNull LinearLayout llChapterBaseInfo, @NonNull FastScrollRecyclerView list,
      @NonNull TextView tvCurrentChapterInfo) {
    this.rootView = rootView;
    this.chapterBottom = chapterBottom;
    this.chapterTop = chapterTop;
    this.llChapterBaseInfo = llChapterBaseInfo;
    this.list = list;
    this.tvCurrentChapterInfo = tvCurrentChapterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field names drop the iv_ prefix: chapterBottom comes from iv_chapter_bottom and
      // chapterTop from iv_chapter_top.
      id = R.id.iv_chapter_bottom;
      AppCompatImageView chapterBottom = rootView.findViewById(id);
      if (chapterBottom == null) {
        break missingId;
      }

      id = R.id.iv_chapter_top;
      AppCompatImageView chapterTop = rootView.findViewById(id);
      if (chapterTop == null) {
        break missingId;
      }

      id = R.id.ll_chapter_base_info;
      LinearLayout llChapterBaseInfo = rootView.findViewById(id);
      if (llChapterBaseInfo == null) {
        break missingId;
      }

      // As in the bookmark layout, the list is found via the recycler_view id of the
      // androidx.preference.ktx R class.
      id = androidx.preference.ktx.R.id.recycler_view;
      FastScrollRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // This is the last lookup. If only this id is missing, the four views already found are
      // discarded and the message names tv_current_chapter_info.
      id = R.id.tv_current_chapter_info;
      TextView tvCurrentChapterInfo = rootView.findViewById(id);
      if (tvCurrentChapterInfo == null) {
        break missingId;
      }

      // No include is involved here, so every field holds a view found directly under the root.
      return new FragmentChapterListBinding((ConstraintLayout) rootView, chapterBottom, chapterTop,
          llChapterBaseInfo, list, tvCurrentChapterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
