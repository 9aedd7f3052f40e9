/*
 * Wraps one loaded ADSuyi native feed ad and draws it into a caller's container in install, while
 * show and onDestroy do nothing. An express ad supplies its own view, which is added and then
 * rendered. Any other ad gets a local template that is inflated and filled with the ad's icon,
 * text, and either a media view or an image. Its close and click views are then registered with
 * the SDK. Failures are reported through postError.
 */
package com.quadalio.suyi.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;
import cn.admobiletop.adsuyi.util.ADSuyiViewUtil;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.suyi.R;

import com.bumptech.glide.Glide;

public class AdSuyiSDKFeedsGoods extends BaseAdGoods {

    public final ADSuyiNativeAdInfo ad;

    /**
     * No view group goes to the base class, because the container arrives later as the argument to
     * install.
     */
    public AdSuyiSDKFeedsGoods(Activity activity, IThirdAdListener listener, AdEntity entity, ADSuyiNativeAdInfo ad) {
        super(activity, null, entity, listener);
        this.ad = ad;
    }

    @Override
    public void show() {
        //因为是信息流，没有show方法
    }

    @Override
    @SuppressLint("InflateParams")
    public void install(ViewGroup viewGroup) {
        // The checks run in this order, so a null ad is reported with code 5002 even when
        // viewGroup is also null.
        if (ad == null) {
            postError(new ThirdAdError("5002", "广告为空"));
            return;
        }
        if (viewGroup == null) {
            postError(new ThirdAdError("2000", "容器为空"));
            return;
        }

        try {
            // The flag decides which subtype the ad is cast to, and a failing cast lands in the
            // catch below as error 6001.
            if (ad.isNativeExpress()) {
                //模板渲染方式
                ADSuyiNativeExpressAdInfo expressAdInfo = (ADSuyiNativeExpressAdInfo) ad;
                View expressView = expressAdInfo.getNativeExpressAdView(viewGroup);
                if (expressView == null) {
                     postError(new ThirdAdError("5002", "广告为空-视图为空"));
                    return;
                }
                viewGroup.addView(expressView);
                expressAdInfo.render(viewGroup);
            } else {
                //非模板渲染方式
                ADSuyiNativeFeedAdInfo adInfo = (ADSuyiNativeFeedAdInfo) ad;
                // A released ad returns before anything is inflated or added, so the caller's
                // container stays untouched.
                if (ADSuyiAdUtil.adInfoIsRelease(adInfo)) {
                    postError(new ThirdAdError("4003", "广告已经被释放了"));
                    return;
                }

                View container;
                // hasMediaView picks the layout here and again below decides between the media
                // container and ivImage, so each layout must hold the views its branch looks up.
                if (adInfo.hasMediaView()) {
                    //有视频播放器的容器渲染
                    container = LayoutInflater.from(activity).inflate(R.layout.item_native_ad_native_ad_media, null, false);
                } else {
                    //无视频播放器的容器渲染
                    container = LayoutInflater.from(activity).inflate(R.layout.item_native_ad_native_ad, null, false);
                }
                // The inflated view is added before it is filled, so a later exception leaves a
                // partly filled layout inside viewGroup.
                viewGroup.addView(container);

                RelativeLayout rlAdContainer;
                ImageView ivIcon, ivImage, ivAdTarget, ivClose;
                TextView tvTitle, tvDesc, tvAdType;

                rlAdContainer = container.findViewById(R.id.rlAdContainer);
                ivIcon = container.findViewById(R.id.ivIcon);
                ivAdTarget = container.findViewById(R.id.ivAdTarget);
                ivClose = container.findViewById(R.id.ivClose);
                tvTitle = container.findViewById(R.id.tvTitle);
                tvDesc = container.findViewById(R.id.tvDesc);
                tvAdType = container.findViewById(R.id.tvAdType);

                Glide.with(activity.getApplicationContext())
                        .load(adInfo.getIconUrl())
                        .into(ivIcon);
                //ivAdTarget显示广告平台的icon
                ivAdTarget.setImageResource(adInfo.getPlatformIcon());

                //获取到标题、描述、按钮值后填充进去即可
                String title = adInfo.getTitle();
                String desc = adInfo.getDesc();
                String cta = adInfo.getCtaText();
                // A null title, description or call-to-action text becomes an empty string before
                // it reaches the views.
                if (desc == null) desc = "";
                if (cta == null) cta = "";
                if (title == null) title = "";
                tvTitle.setText(title);
                tvDesc.setText(desc);
                tvAdType.setText(cta);

                if (adInfo.hasMediaView()) {
                    //将广告的视频播放器添加到容器中
                    View mediaView = adInfo.getMediaView(viewGroup);
                    // A missing media view is reported, but the method goes on to register the
                    // close and click views on the partly filled layout.
                    if (mediaView == null) {
                        postError(new ThirdAdError("5002", "广告为空-视图为空"));
                    } else {
                        ViewGroup flMediaContainer = container.findViewById(R.id.flMediaContainer);
                        ADSuyiViewUtil.addAdViewToAdContainer(flMediaContainer, mediaView);
                    }
                } else {
                    //非播放器，仅仅是一张图的情况
                    ivImage = container.findViewById(R.id.ivImage);
                    String imageUrl = adInfo.getImageUrl();
                    Glide.with(activity)
                            .load(imageUrl)
                            .into(ivImage);
                }
                //注册关闭按钮
                adInfo.registerCloseView(ivClose);
                //注册容器
                adInfo.registerViewForInteraction((ViewGroup) container, rlAdContainer, tvAdType);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception on either path is printed and reported as error 6001 with its message.
            postError(new ThirdAdError("6001", "发生异常：" + e.getMessage()));
        }

    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onDestroy() {
        //因为是信息流，没有onDestroy方法
    }

}
