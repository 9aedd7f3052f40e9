/*
 * Self-renders a native unified feed ad from the ad SDK into an inflated layout. render gets the
 * layout from getLayoutResId, which subclasses override, and fills text and icon through
 * renderAdUi. It then binds one image, three images or video according to the SDK pattern type,
 * hands the NativeAdContainer to renderSuccess, and registers itself as the SDK event listener.
 * The bubble hint views are captured in render and used by enableRedSpot, which render posts to
 * run afterwards.
 */
package com.quadalio.gdt.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.InternalBehavior;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GDTSinceFeedsAdGoods extends BaseAdGoods<NativeUnifiedADData> implements NativeADEventListener {

    /**
     * Hint views from the latest render; enableRedSpot does nothing while either is null.
     */
    private TextView tvHint;
    private View parentHint;

    public GDTSinceFeedsAdGoods(AdEntity entity, IThirdAdListener listener, NativeUnifiedADData nativeUnifiedADData) {
        super(nativeUnifiedADData, entity, listener);
    }

    public int getLayoutResId() {
        // Chooses the vertical layout only for a tall ratio. A non-positive ratioW counts as 1,
        // and a non-positive ratioH counts as 0, which always fails the check. Example: 9x16 gives
        // vertical, 16x9 or 0x0 gives horizontal, and 0x2 becomes 1x2, which gives vertical. A
        // null entity gives the horizontal layout.
        if (entity != null) {
            float ratioW = entity.ratioW <= 0 ? 1 : entity.ratioW;
            float ratioH = entity.ratioH <= 0 ? 0 : entity.ratioH;
            if (ratioW > 0 && ratioH > 0 && ratioW < ratioH) {
                return R.layout.layout_gdt_feed_since_v;
            }
        }
        return R.layout.layout_gdt_feed_since;
    }

    @Override
    public long getEffectiveTime() {
        // 45 minutes: 45 × 60 × 1000 = 2,700,000 ms.
        return 45 * 60 * 1000;
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADError(AdError error) {
        // A null error posts an empty code with the default message. Otherwise the numeric code
        // becomes a string, and a null message keeps the default.
        String errorCode = "";
        String errorMsg = "广告错误";
        if (error != null) {
            if (error.getErrorMsg() != null) {
                errorMsg = error.getErrorMsg();
            }
            errorCode = error.getErrorCode() + "";
        }
        postError(new ThirdAdError(errorCode, errorMsg));
    }

    /**
     * Exposure, click and error callbacks arrive only after render registers this object through
     * setNativeAdEventListener.
     */
    @Override
    public void onADExposed() {
        postExposure();
    }

    @Override
    public void onADClicked() {
        postClickEnter();
    }

    /**
     * 判断是否是下载类型的广告
     */
    @Override
    public boolean isDownloadType() {
        if (material != null) {
            return material.isAppAd();
        }
        return false;
    }

    /**
     * 判断广告是否高大于宽
     *
     * @return true 上下结构
     */
    public boolean isH() {
        // Uses the same ratio rule as getLayoutResId, so for a non-null entity it is true exactly
        // when the base layout choice is vertical; renderAdUi uses it to pick the title color.
        float ratioW = entity.ratioW <= 0 ? 1 : entity.ratioW;
        float ratioH = entity.ratioH <= 0 ? 0 : entity.ratioH;
        return ratioW > 0 && ratioH > 0 && ratioW < ratioH;
    }

    @Override
    public void render(Context context) {
        super.render(context);
        // Inflated with no parent; a null result posts code 2000 and stops rendering.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutResId(), null, false);
        if (itemView == null) {
            postError(new ThirdAdError("2000", "广告视图创建失败"));
            return;
        }
        // The SDK binds to this container wrapping itemView, and the container, not itemView, is
        // what renderSuccess receives.
        NativeAdContainer nativeAdContainer = new NativeAdContainer(context);
        nativeAdContainer.addView(itemView);
        //渲染广告
        renderAdUi(context, itemView, material);
        ImageView ivImg = itemView.findViewById(R.id.iv_img);
        ImageView ivImg1 = itemView.findViewById(R.id.iv_img1);
        ImageView ivImg2 = itemView.findViewById(R.id.iv_img2);
        ImageView ivImg3 = itemView.findViewById(R.id.iv_img3);
        setImageViewSize(ivImg);
        setImageViewSize(ivImg1);
        setImageViewSize(ivImg2);
        setImageViewSize(ivImg3);

        ImageView ivClose = itemView.findViewById(R.id.iv_close);
        tvHint = itemView.findViewById(R.id.tv_hint);
        parentHint = itemView.findViewById(R.id.ll_bubble);

        // The close listener is attached only when the entity is not click-perspective; otherwise
        // the close icon gets no handler here.
        if (!entity.isClickPerspective()) {
            ivClose.setOnClickListener(v -> onCloseClick(v));
        }

        // The three-image slots start hidden and are shown again only for pattern type 3.
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        MediaView mediaView = itemView.findViewById(R.id.mv_video);
        setImageViewSize(mediaView);
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(itemView);

        // Images are collected for pattern types 1 and 4 (one slot) and type 3 (three slots). Any
        // other type leaves the list empty, which sends the code to the video branch below.
        List<ImageView> imageViewList = new ArrayList<>();
        // 广告样式：1、4 单图，3 三图，2 视频
        if (material.getAdPatternType() == 1 || material.getAdPatternType() == 4) {
            clickViewList.add(itemView);
            imageViewList.add(ivImg);
        } else if (material.getAdPatternType() == 3) {
            clickViewList.add(itemView);
            ivImg1.setVisibility(View.VISIBLE);
            ivImg2.setVisibility(View.VISIBLE);
            ivImg3.setVisibility(View.VISIBLE);
            imageViewList.add(ivImg1);
            imageViewList.add(ivImg2);
            imageViewList.add(ivImg3);
        }

        clearContainer();

        renderSuccess(nativeAdContainer);

        // Binding happens after renderSuccess, with itemView as the click target.
        material.bindAdToView(context, nativeAdContainer, null, clickViewList);
        if (!imageViewList.isEmpty()) {
            mediaView.setVisibility(View.GONE);
            material.bindImageViews(imageViewList, 0);
        } else {
            // With no images, only pattern type 2 binds video, muted on autoplay; any other type
            // binds neither images nor video.
            if (material.getAdPatternType() == 2) {
                //渲染视频
                mediaView.setVisibility(View.VISIBLE);
                material.bindMediaView(mediaView, new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(0).build(), null);
            }
        }
        // Registered last, so onADExposed, onADClicked and onADError fire only after binding.
        material.setNativeAdEventListener(this);
        // Posted to the view's message queue so the bubble logic runs after render returns,
        // reading the tvHint and parentHint set above.
        parentHint.post(() -> enableRedSpot());
    }

    /**
     * 显示气泡提示
     */
    private void enableRedSpot() {
        if (tvHint == null || parentHint == null) {
            return;
        }
        InternalBehavior behavior = queryBehavior();
        if (behavior != null) {
            if (behavior.enableRedSpotState()) {
                parentHint.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(parentHint.getContext(), R.anim.anim_feeds_bubble);
                animation.setInterpolator(new LinearInterpolator());
                parentHint.startAnimation(animation);

                // Custom text wins; otherwise feeds_bubble_text is formatted with
                // getNoAdvertisementTime.
                if (behavior.getText() != null) {
                    tvHint.setText(behavior.getText());
                } else {
                    tvHint.setText(parentHint.getResources().getString(R.string.feeds_bubble_text, behavior.getNoAdvertisementTime()));
                }
            } else {
                parentHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateBehavior(ViewGroup rootView) {
        super.updateBehavior(rootView);
    }

    /**
     * 渲染广告
     */
    private void renderAdUi(Context context, View view, NativeUnifiedADData adData) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);

        // The title is grey in night mode whatever the shape. Otherwise it is white for tall (isH)
        // ads and agg_text_color_back for the rest.
        if (isH()) {
            if (entity.isNightMode) {
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.agg_text_color_grey));
            } else {
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.agg_text_color_white));
            }
        } else {
            if (entity.isNightMode) {
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.agg_text_color_grey));
            } else {
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.agg_text_color_back));
            }
        }

        ImageView imageView = view.findViewById(R.id.iv_icon);
        String title = adData.getTitle();
        String desc = adData.getDesc();
        if (title == null) {
            title = "";
        }
        if (desc == null) {
            desc = "";
        }
        // Only pattern types 1 and 2 load the icon through Glide; types 3 and 4 set text only, and
        // any other type sets nothing.
        switch (adData.getAdPatternType()) {
            case 1:
            case 2:
                Glide.with(context).load(adData.getIconUrl()).into(imageView);
                tvTitle.setText(title);
                tvSubTitle.setText(desc);
                break;
            case 3:
                tvTitle.setText(title);
                tvSubTitle.setText(desc);
                break;
            case 4:
                tvTitle.setText(title);
                tvSubTitle.setText(desc);
                break;
        }
    }

    /**
     * Clears the container and reports the close before passing the click to the analytics
     * tracker.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        clearContainer();
        postClickClose();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setImageViewSize(View view) {
        // Both dimensions are overridden with picWidth and picHeight only when the entity is set
        // and both values are positive; otherwise the layout's own size stays.
        if (entity != null) {
            if (entity.picWidth > 0 && entity.picHeight > 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = entity.picWidth;
                params.height = entity.picHeight;
                view.setLayoutParams(params);
            }
        }
    }

}
