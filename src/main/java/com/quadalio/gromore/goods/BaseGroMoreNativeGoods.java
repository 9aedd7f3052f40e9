/*
 * Base for GroMore native ads that turns the SDK's express-render and dislike callbacks into the
 * parent's post events. render attaches both callbacks and then calls installNative, where each
 * subclass lays out the ad. Show and click map to exposure and click, a chosen dislike reason goes
 * through closeAd, a successful render stores the ECPM in yuan, and a failed render posts error
 * 4002.
 */
package com.quadalio.gromore.goods;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.gromore.CommonUtils;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

/**
 * gromore 模版广告的基础类
 */
public abstract class BaseGroMoreNativeGoods extends BaseAdGoods<GMNativeAd>
        implements GMNativeExpressAdListener, GMDislikeCallback
{

    public BaseGroMoreNativeGoods(AdEntity entity, IThirdAdListener listener, GMNativeAd gmNativeAd) {
        super(gmNativeAd, entity, listener);
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void render(Context context) {
        // Listeners go on before installNative so they are already in place when the subclass
        // presents the ad.
        super.render(context);
        Activity activity = ActivityUtils.toActivity(context);
        // The dislike callback needs a live activity and is only set when the ad offers dislike;
        // the native listener below is set either way.
        if (!ActivityUtils.assertActivityDestroyed(activity)) {
            if (material.hasDislike()){
                material.setDislikeCallback(activity, this);
            }
        }

        material.setNativeAdListener(this);

        installNative(context);
    }

    /**
     * 需要根据不同的样式进行不同的处理
     * @param context 上下文
     */
    public abstract void installNative(Context context);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (material != null) {
            material.destroy();
        }
    }

    @Override
    public void onAdShow() {
        postExposure();
    }

    @Override
    public void onAdClick() {
        postClickEnter();
    }

    /**
     * Picking a dislike reason closes the ad like a user close: close, then finish, then clear the
     * container.
     */
    @Override
    public void onSelected(int i, String s) {
        closeAd();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onRefuse() {
    }

    public void closeAd() {
        postClickClose();
        postFinish();
        clearContainer();
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        if (material != null && entity != null) {
            // ECPM is refreshed only once rendering succeeds, converting the SDK's fen value to
            // yuan.
            entity.setEcpm(CommonUtils.parseEcpm(material.getPreEcpm()));
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The SDK's view, message and code are dropped; every render failure reports 4002.
        postError(new ThirdAdError("4002", "渲染失败"));
    }
}
