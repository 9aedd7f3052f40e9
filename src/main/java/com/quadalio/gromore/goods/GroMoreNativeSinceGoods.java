/*
 * Builds a self-rendered native feed ad view. It picks a layout from the entity's width-to-height
 * ratio and inflates it, sizes the image slots, and fills in the title, description and icon. It
 * then shows one main image, three group images or a media view, depending on the material's image
 * mode. The views shown are added to the click list and to a view binder built alongside, and both
 * are passed to registerView. After that the close button gets dislike handling, the bubble hint
 * may be switched on, and the view goes to renderSuccess. An unsupported image mode posts an error
 * and stops before any registration.
 */
package com.quadalio.gromore.goods;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.InternalBehavior;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.gromore.R;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GroMoreNativeSinceGoods extends BaseGroMoreNativeSinceGoods {
    public GroMoreNativeSinceGoods(AdEntity entity, IThirdAdListener listener, GMNativeAd material) {
        super(entity, listener, material);
    }

    /**
     * Picks the vertical layout only when both ratios are positive and ratioW is less than ratioH,
     * for example 9 by 16. A missing ratioW counts as 1 and a missing ratioH as 0, so an unset
     * ratioH, or a null entity, falls back to the default layout.
     */
    public int getLayoutId() {
        if (entity != null) {
            float rw = entity.ratioW > 0 ? entity.ratioW : 1.0f;
            float rh = entity.ratioH > 0 ? entity.ratioH : 0f;
            if (rw > 0f && rh > 0 && rw < rh) {
                return R.layout.layout_gromore_feed_since_v;
            }
        }
        return R.layout.layout_gromore_feed_since;
    }

    @Override
    public void installNative(Context context) {
        Activity activity = ActivityUtils.toActivity(context);
        int layoutId = getLayoutId();
        ViewGroup nativeView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        // Each layout returned by getLayoutId must contain all nine of these ids, because the
        // views are used below without null checks.
        ImageView imageView = nativeView.findViewById(R.id.iv_img);
        ImageView ivIcon = nativeView.findViewById(R.id.iv_icon);
        TTMediaView mediaView = nativeView.findViewById(R.id.mv_video);
        TextView tvTitle = nativeView.findViewById(R.id.tv_title);
        TextView tvSubTitle = nativeView.findViewById(R.id.tv_sub_title);
        ImageView ivClose = nativeView.findViewById(R.id.iv_close);
        ImageView imageView1 = nativeView.findViewById(R.id.iv_img1);
        ImageView imageView2 = nativeView.findViewById(R.id.iv_img2);
        ImageView imageView3 = nativeView.findViewById(R.id.iv_img3);

        // All five slots are sized before the image mode is known, so hidden slots get the
        // configured size too. setImageViewSize reads entity directly, so entity must be non-null
        // by this point.
        setImageViewSize(imageView);
        setImageViewSize(imageView1);
        setImageViewSize(imageView2);
        setImageViewSize(imageView3);
        setImageViewSize(mediaView);
        // The root, title and subtitle are always clickable, and the views for each mode are
        // appended below. creativeViewList is passed to registerView still empty.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(nativeView);
        clickViews.add(tvTitle);
        clickViews.add(tvSubTitle);
        ArrayList<View> creativeViewList = new ArrayList<>();
        // The binder is built from the same layoutId that was inflated, so the ids it receives
        // match the views in nativeView.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId).titleId(tvTitle.getId())
                .iconImageId(ivIcon.getId())
                .descriptionTextId(tvSubTitle.getId());
        String title = material.getTitle();
        String description = material.getDescription();
        // A null title or description becomes empty text rather than leaving the layout's
        // placeholder text.
        tvTitle.setText(title == null ? "" : title);
        tvSubTitle.setText(description == null ? "" : description);
        Glide.with(context).load(material.getIconUrl()).into(ivIcon);

        switch (material.getAdImageMode()) {
            case 2:
            case 3:
            case 16:
                // Image modes 2, 3 and 16 all share this single main-image slot.
                builder.mainImageId(imageView.getId());
                clickViews.add(imageView);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(material.getImageUrl()).into(imageView);
                break;
            case 4:
                // Images load only when the list has at least three entries, and a null entry
                // skips only its own slot. The three views are still shown and bound even when
                // nothing is loaded into them.
                if (material.getImageList() != null && material.getImageList().size() >= 3) {
                    String img1 = material.getImageList().get(0);
                    String img2 = material.getImageList().get(1);
                    String img3 = material.getImageList().get(2);
                    if (img1 != null) {
                        Glide.with(context)
                                .load(img1).into(imageView1);
                    }
                    if (img2 != null) {
                        Glide.with(context)
                                .load(img2).into(imageView2);
                    }
                    if (img3 != null) {
                        Glide.with(context)
                                .load(img3).into(imageView3);
                    }
                }
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                builder.groupImage1Id(imageView1.getId())
                        .groupImage2Id(imageView2.getId())
                        .groupImage3Id(imageView3.getId());
                clickViews.add(imageView1);
                clickViews.add(imageView2);
                clickViews.add(imageView3);
                break;
            case 5:
            case 15:
                // For modes 5 and 15 nothing is loaded here. Only the media view's visibility, its
                // click registration and its binder id are set.
                mediaView.setVisibility(View.VISIBLE);
                clickViews.add(mediaView);
                builder.mediaViewIdId(mediaView.getId());
                break;
            default:
                // Any other mode returns early, so no close listener, registerView or
                // renderSuccess happens for this material.
                postError(new ThirdAdError("4002", "\u56fe\u7247\u5c55\u793a\u6837\u5f0f\u9519\u8bef"));
                return;
        }
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(v -> onCloseClick(activity, v));
        // Registration happens only after every bound view has been made visible and added to the
        // lists.
        material.registerView(nativeView, clickViews, creativeViewList, builder.build());
        // The bubble is set up before renderSuccess, so the view is complete when it is handed
        // over.
        enableRedSpot(nativeView);
        renderSuccess(nativeView);
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        super.onRenderSuccess(width, height);
    }

    /**
     * Returns quietly when the view, the hint, the bubble or the behavior is missing, which leaves
     * the bubble as the layout declares it. Otherwise the bubble is shown and animated, or set to
     * GONE, according to enableRedSpotState.
     */
    private void enableRedSpot(View view) {
        if (view == null) {
            return;
        }
        TextView tvHint = view.findViewById(R.id.tv_hint);
        View bubble = view.findViewById(R.id.ll_bubble);
        if (tvHint == null || bubble == null) {
            return;
        }
        InternalBehavior behavior = queryBehavior();
        if (behavior == null) {
            return;
        }
        if (behavior.enableRedSpotState()) {
            bubble.setVisibility(View.VISIBLE);
            Animation bubbleAnimation = AnimationUtils.loadAnimation(bubble.getContext(), R.anim.anim_feeds_bubble);
            bubbleAnimation.setInterpolator(new LinearInterpolator());
            bubble.startAnimation(bubbleAnimation);
            // Text from the behavior wins; without it, the string resource is formatted with
            // getNoAdvertisementTime.
            if (behavior.getText() != null) {
                tvHint.setText(behavior.getText());
            } else {
                tvHint.setText(bubble.getResources().getString(R.string.feeds_bubble_text, behavior.getNoAdvertisementTime()));
            }
        } else {
            bubble.setVisibility(View.GONE);
        }
    }

    private void setImageViewSize(View view) {
        // Resizes only when both sizes are positive. With picWidth 300 and picHeight 0 the
        // layout's own size is kept.
        if (entity.picWidth > 0 && entity.picHeight > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = entity.picWidth;
            layoutParams.height = entity.picHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The dislike dialog is used only when the activity is still alive and the material has one;
     * otherwise the ad closes at once. The callback is set on the dialog right after it is shown.
     * The click is recorded by the analytics helper in either case.
     */
    @SensorsDataInstrumented
    private void onCloseClick(Activity activity, View v) {
        GMAdDislike dislikeDialog = null;
        if (!ActivityUtils.assertActivityDestroyed(activity)) {
            if (material.hasDislike()) {
                dislikeDialog = material.getDislikeDialog(activity);
            }
        }
        if (dislikeDialog != null) {
            dislikeDialog.showDislikeDialog();
            dislikeDialog.setDislikeCallback(this);
        } else {
            closeAd();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
