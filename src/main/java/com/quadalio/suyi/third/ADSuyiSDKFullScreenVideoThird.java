/*
 * Wraps an ADSuyi full-screen video ad. onLoad lazily creates the SDK ad, registers this class as
 * its listener and requests the entity's ad id. When an ad arrives, it is wrapped in an
 * AdSuyiSDKFullScreenVideoGoods and posted, and the goods is kept so onDestroy can tear it down.
 * Playback callbacks (cache, completion, errors) and user callbacks (click, expose, close) are
 * forwarded as the inherited post events.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.suyi.goods.AdSuyiSDKFullScreenVideoGoods;

public class ADSuyiSDKFullScreenVideoThird extends BaseADSuyiSDKThird implements ADSuyiFullScreenVodAdListener {

    private ADSuyiFullScreenVodAd fullScreenVodAd;
    private AdSuyiSDKFullScreenVideoGoods goods;

    public ADSuyiSDKFullScreenVideoThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
    }

    @Override
    public void onAdClick(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo) {
        postClickEnter();
    }

    @Override
    public void onAdClose(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo) {
        postClickClose();
        postFinish();
    }

    @Override
    public void onAdExpose(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo) {
        postExposure();
    }

    @Override
    public void onAdFailed(ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onAdReceive(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo) {
        // Each receive replaces the stored goods, so only the latest one is destroyed later.
        goods = new AdSuyiSDKFullScreenVideoGoods(activity, container, entity, adListener, adSuyiFullScreenVodAdInfo);
        postReceived(goods);
    }

    @Override
    public void onLoad(Bundle bundle) {
        // The listener is attached only when the ad is first created, so later loads reuse both
        // the object and the registration.
        if (fullScreenVodAd == null) {
            fullScreenVodAd = new ADSuyiFullScreenVodAd(activity);
            fullScreenVodAd.setListener(this);
        }
        fullScreenVodAd.loadAd(entity.adId);
    }

    @Override
    public void onVideoCache(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo) {
        postVideoCached();
    }

    @Override
    public void onVideoComplete(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo) {
        postVideoComplete();
    }

    @Override
    public void onVideoError(ADSuyiFullScreenVodAdInfo adSuyiFullScreenVodAdInfo, ADSuyiError adSuyiError) {
        // Video playback errors are reported through the same path as load failures.
        handleError(adSuyiError);
    }

    @Override
    public void onDestroy() {
        // The goods is destroyed before the SDK ad it came from is released, and both references
        // are cleared.
        if (goods != null) {
            goods.destroy();
            goods = null;
        }
        if (fullScreenVodAd != null) {
            fullScreenVodAd.release();
            fullScreenVodAd = null;
        }
    }
}
