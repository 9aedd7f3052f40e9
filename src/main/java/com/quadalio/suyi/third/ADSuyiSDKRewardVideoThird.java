/*
 * Wraps an ADSuyi rewarded video ad in the shared third-party ad flow. onLoad lazily creates the
 * SDK ad, sets this class as its listener and loads the entity's ad id; a received ad becomes an
 * AdSuyiSDKRewardVideoGoods that is posted and kept for onDestroy. The reward callback becomes
 * postReward, video caching and completion become their own post events, and both load and
 * playback errors go through handleError.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.suyi.goods.AdSuyiSDKRewardVideoGoods;

public class ADSuyiSDKRewardVideoThird extends BaseADSuyiSDKThird implements ADSuyiRewardVodAdListener {

    private ADSuyiRewardVodAd rewardVodAd;
    private AdSuyiSDKRewardVideoGoods goods;

    public ADSuyiSDKRewardVideoThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
    }

    @Override
    public void onAdClick(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        postClickEnter();
    }

    @Override
    public void onAdClose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        // A close is reported first as a close click and then as the end of the ad.
        postClickClose();
        postFinish();
    }

    @Override
    public void onAdExpose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        postExposure();
    }

    @Override
    public void onAdFailed(ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onAdReceive(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        // The goods is kept in a field so onDestroy can destroy it.
        goods = new AdSuyiSDKRewardVideoGoods(activity, container, entity, adSuyiRewardVodAdInfo, adListener);
        postReceived(goods);
    }

    @Override
    public void onLoad(Bundle bundle) {
        if (rewardVodAd == null) {
            rewardVodAd = new ADSuyiRewardVodAd(activity);
            rewardVodAd.setListener(this);
        }
        rewardVodAd.loadAd(entity.adId);
    }

    @Override
    public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        postReward();
    }

    @Override
    public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        postVideoCached();
    }

    @Override
    public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
        postVideoComplete();
    }

    @Override
    public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onDestroy() {
        // Teardown runs the goods first and then the SDK ad, nulling each, so repeated onDestroy
        // calls skip both.
        if (goods != null) {
            goods.destroy();
            goods = null;
        }
        if (rewardVodAd != null) {
            rewardVodAd.release();
            rewardVodAd = null;
        }
    }
}
