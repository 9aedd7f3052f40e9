/*
 * Wraps a GroMore interstitial ad through the TTInterstitialAdListener callbacks. show rejects a
 * missing ad (5002) or a destroyed activity (2000), then attaches this object, shows the ad and
 * records its ECPM in yuan; callbacks map to exposure, click, and close followed by finish.
 */
package com.quadalio.gromore.goods;

import android.app.Activity;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.gromore.CommonUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;

public class GroMoreInterstitialGoods extends BaseAdGoods<GMInterstitialAd>
        implements TTInterstitialAdListener
{

    public GroMoreInterstitialGoods(AdEntity entity, IThirdAdListener listener, GMInterstitialAd ad) {
        super(ad, entity, listener);
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onAdOpened() {
        //广告已经打开
    }

    @Override
    public void onInterstitialAdClick() {
        //广告被点击回调
        postClickEnter();
    }

    @Override
    public void onAdLeftApplication() {
        //当广告跳出应用时调用
    }

    @Override
    public void onInterstitialClosed() {
        //广告关闭回调
        postClickClose();
        postFinish();
    }

    @Override
    public void onInterstitialShow() {
        //广告正常渲染展示时调用
        postExposure();
    }

    /**
     * 广告展示失败的回调
     */
    @Override
    public void onInterstitialShowFail(AdError adError) {
        String msg = "";
        // Only the SDK message is forwarded, under the fixed code 2004; a null message becomes
        // empty.
        if (adError.message != null){
            msg = adError.message;
        }
        postError(new ThirdAdError("2004", msg));
    }


    @Override
    public void show(Activity activity) {
        super.show(activity);

        if (material == null) {
            postError(new ThirdAdError("5002", "广告为空"));
            return;
        }

        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity无效"));
            return;
        }

        // 此处将插屏广告展示到屏幕
        material.setAdInterstitialListener(this);

        // There is no try block here: an exception from showAd reaches the caller and skips the
        // ECPM update.
        material.showAd(activity);

        entity.setEcpm(CommonUtils.parseEcpm(material.getPreEcpm()));
    }
}
