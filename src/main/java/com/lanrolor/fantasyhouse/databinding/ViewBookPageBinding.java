/*
 * Binds the view_book_page layout to one object: a LinearLayout root holding header and footer
 * ConstraintLayouts, a ContentTextView, two ImageViews, divider and status-bar views, and eight
 * BatteryView instances. inflate creates the tree unattached, adds it to the parent only when
 * asked, and calls bind. bind runs seventeen id lookups in a fixed order and casts the root once
 * in the middle. It then hands the constructor the root twice, as rootView and as this_, along
 * with the seventeen found views. Any lookup that returns null aborts the block and reports that
 * id.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.book.read.page.ContentTextView;
import com.lanrolor.fantasyhouse.ui.widget.BatteryView;
import com.lequ.wuxian.browser.R;

public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All the bv_ and tv_ views in this class are typed BatteryView. bind casts each one, so the
   * layout must declare them with that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final BatteryView bvFooterLeft;

  @NonNull
  public final BatteryView bvHeaderLeft;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * Typed as plain View, so bind does no cast for it. The same holds for the two divider fields.
   */
  @NonNull
  public final View pageNvBar;

  /**
   * This is the root itself, identical to rootView. bind casts the root to LinearLayout and passes
   * it in both slots.
   */
  @NonNull
  public final LinearLayout this_;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final View vwBottomDivider;

  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  public ViewBookPageBinding(@NonNull LinearLayout rootView, @NonNull BatteryView bvFooterLeft,
      @NonNull BatteryView bvHeaderLeft, @NonNull ContentTextView contentTextView,
      @NonNull ImageView ivLoading, @NonNull ImageView ivMark, @NonNull ConstraintLayout llFooter,
      @NonNull ConstraintLayout llHeader, @NonNull View pageNvBar, @NonNull LinearLayout this_,
      @NonNull BatteryView tvFooterLeft, @NonNull BatteryView tvFooterMiddle,
      @NonNull BatteryView tvFooterRight, @NonNull BatteryView tvHeaderLeft,
      @NonNull BatteryView tvHeaderMiddle, @NonNull BatteryView tvHeaderRight,
      @NonNull View vwBottomDivider, @NonNull FrameLayout vwStatusBar,
      @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.bvFooterLeft = bvFooterLeft;
    this.bvHeaderLeft = bvHeaderLeft;
    this.contentTextView = contentTextView;
    this.ivLoading = ivLoading;
    this.ivMark = ivMark;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.pageNvBar = pageNvBar;
    this.this_ = this_;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.vwBottomDivider = vwBottomDivider;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. The addView call below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the failing id. Only a full pass with all seventeen views found reaches the return.
    int id;
    missingId: {
      id = R.id.bv_footer_left;
      BatteryView bvFooterLeft = (BatteryView) rootView.findViewById(id);
      if (bvFooterLeft == null) {
        break missingId;
      }

      id = R.id.bv_header_left;
      BatteryView bvHeaderLeft = (BatteryView) rootView.findViewById(id);
      if (bvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      ContentTextView contentTextView = (ContentTextView) rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = (ConstraintLayout) rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = (ConstraintLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.page_nv_bar;
      // page_nv_bar is not cast, so any View type in the layout is accepted for it.
      View pageNvBar = rootView.findViewById(id);
      if (pageNvBar == null) {
        break missingId;
      }

      // The root is cast only after the first eight lookups succeed. If one of those eight is
      // absent, the missing-id error comes first. If they are all present but the root is not a
      // LinearLayout, the failure is a ClassCastException.
      LinearLayout this_ = (LinearLayout) rootView;

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = (BatteryView) rootView.findViewById(id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = (BatteryView) rootView.findViewById(id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = (BatteryView) rootView.findViewById(id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = (BatteryView) rootView.findViewById(id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = (BatteryView) rootView.findViewById(id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = (BatteryView) rootView.findViewById(id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = rootView.findViewById(id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = (FrameLayout) rootView.findViewById(id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = rootView.findViewById(id);
      if (vwTopDivider == null) {
        break missingId;
      }

      // this_ fills both the first and the tenth constructor parameter, so rootView and this_
      // always refer to the same view.
      return new ViewBookPageBinding(this_, bvFooterLeft, bvHeaderLeft,
          contentTextView, ivLoading, ivMark, llFooter, llHeader, pageNvBar, this_, tvFooterLeft,
          tvFooterMiddle, tvFooterRight, tvHeaderLeft, tvHeaderMiddle, tvHeaderRight,
          vwBottomDivider, vwStatusBar, vwTopDivider);
    }
    // For example, if every lookup through tv_header_middle succeeds and tv_header_right is
    // absent, id is R.id.tv_header_right and the message ends with package:id/tv_header_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
