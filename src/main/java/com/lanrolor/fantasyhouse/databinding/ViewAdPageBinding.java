/*
 * Binds the view_ad_page layout, whose root is a ReadAdContainer, and exposes its feeds container,
 * bubble and hand frames and their image and text views as fields. inflate builds the tree
 * unattached and passes the root to bind. bind looks up ten children by id, casts the root partway
 * through, and passes the views to the constructor in one fixed argument order.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.ReadAdContainer;
import com.lequ.wuxian.browser.R;

public final class ViewAdPageBinding implements ViewBinding {
  /**
   * This is the same object that bind casts and passes as ad. The layout root must therefore be a
   * ReadAdContainer or a subclass.
   */
  @NonNull
  public final ReadAdContainer rootView;

  @NonNull
  public final FrameLayout feedsContainer;

  @NonNull
  public final ConstraintLayout frameBubble;

  @NonNull
  public final ConstraintLayout frameHand;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvFreeAdBubble;

  @NonNull
  public final TextView tvHandFreeAd;

  public ViewAdPageBinding(@NonNull ReadAdContainer rootView,
      @NonNull FrameLayout feedsContainer, @NonNull FrameLayout bottom,
      @NonNull ConstraintLayout frameBubble, @NonNull ConstraintLayout frameHand,
      @NonNull ImageView ivHand, @NonNull ReadAdContainer ad, @NonNull LinearLayout llBubble,
      @NonNull FrameLayout top, @NonNull TextView tvBubble, @NonNull TextView tvFreeAdBubble,
      @NonNull TextView tvHandFreeAd) {
    this.rootView = rootView;
    this.feedsContainer = feedsContainer;
    this.frameBubble = frameBubble;
    this.frameHand = frameHand;
    this.ivHand = ivHand;
    this.llBubble = llBubble;
    this.tvBubble = tvBubble;
    this.tvFreeAdBubble = tvFreeAdBubble;
    this.tvHandFreeAd = tvHandFreeAd;
  }

  @Override
  @NonNull
  public ReadAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is attached by hand after inflating, so that the layout root, not the parent, is
    // returned. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_ad_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in constructor-argument order. The bottom, ll_bubble and top ids come from
   * com.quadalio.tt.R and the rest from this module's R. id holds the last id tried, so the
   * message names the first missing view.
   */
  @NonNull
  public static ViewAdPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_page_feeds_container;
      FrameLayout adPageFeedsContainer = (FrameLayout) rootView.findViewById(id);
      if (adPageFeedsContainer == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.bottom;
      FrameLayout bottom = (FrameLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.frame_bubble;
      ConstraintLayout frameBubble = (ConstraintLayout) rootView.findViewById(id);
      if (frameBubble == null) {
        break missingId;
      }

      id = R.id.frame_hand;
      ConstraintLayout frameHand = (ConstraintLayout) rootView.findViewById(id);
      if (frameHand == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = (ImageView) rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups have succeeded. A wrong root type
      // therefore surfaces as ClassCastException rather than the missing-id message, and only when
      // those earlier ids exist.
      ReadAdContainer ad = (ReadAdContainer) rootView;

      id = com.quadalio.tt.R.id.ll_bubble;
      LinearLayout llBubble = (LinearLayout) rootView.findViewById(id);
      if (llBubble == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.top;
      FrameLayout top = (FrameLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = (TextView) rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_free_ad_bubble;
      TextView tvFreeAdBubble = (TextView) rootView.findViewById(id);
      if (tvFreeAdBubble == null) {
        break missingId;
      }

      id = R.id.tv_hand_free_ad;
      TextView tvHandFreeAd = (TextView) rootView.findViewById(id);
      if (tvHandFreeAd == null) {
        break missingId;
      }

      // ad is passed both as the root and in the ad slot, so rootView is always the very view that
      // was handed to bind.
      return new ViewAdPageBinding(ad, adPageFeedsContainer, bottom,
          frameBubble, frameHand, ivHand, ad, llBubble, top, tvBubble, tvFreeAdBubble,
          tvHandFreeAd);
    }
    // This runs only after a break. getResourceName yields a package:id/entry name, for example
    // package:id/top if every view before top was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
