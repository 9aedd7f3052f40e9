/*
 * Loads a GroMore banner and shows it directly in the container. onLoadGM builds a banner slot and
 * starts a new GMBannerAd with this object as the callback. onAdLoaded attaches the interaction
 * listener, puts the banner view into the container, records its eCPM and posts received. While a
 * new banner loads, the one shown before is kept in mOldTTBannerViewAd. It is destroyed only once
 * the new view is in place, so the container is not left empty between loads.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.common.utils.Util;
import com.quadalio.gromore.CommonUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GroMoreBannerAd extends BaseGroMoreAd implements GMBannerAdLoadCallback {

    public GroMoreBannerAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onLoadGM(Bundle bundle) {
        downloadType = bundle.getBoolean("download_type", false);
        bundle.getInt("banner_auto_refresh_interval", 0);
        // Unlike the native loader, the container width is converted to dip before the ratio is
        // applied, and the result goes to setImageAdSize without further conversion. Non-positive
        // ratios fall back to 1 and 0.
        float[] sizes = Util.calculateWHRatioOfWidth(entity.ratioW <= 0 ? 1 : entity.ratioW, entity.ratioH <= 0 ? 0 : entity.ratioH, Util.pxToDip(activity, entity.containerWidth));
        GMAdSlotBanner adSlot;
        adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize((int) sizes[0], (int) sizes[1])
                .setMuted(true)//静音
                .setVolume(0f)//音量
                .setAllowShowCloseBtn(true)//是否允许用户关闭广告
                .setDownloadType(downloadType ? 1 : 0)
                .build();
        GMBannerAd gmBannerAd = new GMBannerAd(activity, entity.adId);
        // At most two banners stay alive. On the first load, old is null, so old takes the current
        // value (null) and current becomes banner A. On the second load, old is still null, so old
        // becomes A and current becomes B. If a third load starts before B arrives, A is kept as
        // old, the still-pending B is destroyed, and current becomes C.
        if (mOldTTBannerViewAd != null) {
            if (mTTBannerViewAd != null) {
                mTTBannerViewAd.destroy();
            }
        } else {
            mOldTTBannerViewAd = mTTBannerViewAd;
        }
        mTTBannerViewAd = gmBannerAd;
        gmBannerAd.loadAd(adSlot, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mTTBannerViewAd != null) {
            this.mTTBannerViewAd.destroy();
        }
        destroyOldTTBannerViewAd();
    }

    private void destroyOldTTBannerViewAd() {
        if (mOldTTBannerViewAd != null) {
            mOldTTBannerViewAd.destroy();
            mOldTTBannerViewAd = null;
        }
    }

    private GMBannerAd mTTBannerViewAd;
    private GMBannerAd mOldTTBannerViewAd;
    public static final String TAG = "GroMoreBannerAd";

    /**
     * This always works on mTTBannerViewAd, the banner from the most recent onLoadGM.
     */
    @Override
    public void onAdLoaded() {
        LogUtils.i(TAG, "onAdLoaded");
        //设置广告交互监听回调
        mTTBannerViewAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                LogUtils.i(TAG, "onAdClicked");
                postClickEnter();
            }

            @Override
            public void onAdShow() {
                LogUtils.i(TAG, "onAdShow");
                postExposure();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                LogUtils.e(TAG, "onAdShowFail adError=" + adError.toString());
                postError(new ThirdAdError("2004", adError.message == null ? "" : adError.message));
            }

            // A close posts a close click and then finish, in that order.
            @Override
            public void onAdClosed() {
                LogUtils.i(TAG, "onAdClosed");
                postClickClose();
                postFinish();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                LogUtils.i(TAG, "onAdOpened");
            }
        });
        // On these two error paths the previous banner is neither destroyed nor removed, so it
        // stays on screen.
        if (this.container == null) {
            postError(new ThirdAdError("2000", "\u5bb9\u5668\u4e3a\u7a7a"));
            return;
        }
        View bannerView = this.mTTBannerViewAd.getBannerView();
        if (bannerView == null) {
            postError(new ThirdAdError("5002", "\u5e7f\u544a\u89c6\u56fe\u4e3a\u7a7a"));
            return;
        }
        // The old banner is destroyed only after the new view is known to exist. The container is
        // then cleared so it holds just the new view.
        destroyOldTTBannerViewAd();
        this.container.removeAllViews();
        this.container.addView(bannerView);
        // The eCPM is the SDK's pre-eCPM value parsed by CommonUtils, and it is stored before
        // received is posted.
        entity.setEcpm(CommonUtils.parseEcpm(mTTBannerViewAd.getPreEcpm()));
        postReceived();
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        LogUtils.e(TAG, "onAdFailedToLoad adError=" + adError.toString());
        // A load failure is reported as error 2004, with the message or an empty string when the
        // message is null.
        postError(new ThirdAdError("2004", adError.message == null ? "" : adError.message));
    }

    private boolean downloadType;
}
