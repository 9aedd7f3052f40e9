/*
 * Requests one to three feed express ads sized from the container width and aspect ratio, and
 * hands them back as goods objects without installing them. onLoad clamps the requested count,
 * narrows the width for portrait ratios, converts it to dp and starts the load.
 * onNativeExpressAdLoad wraps each non-null ad in TTTemplateFeedsAdGoods and posts them all in one
 * received event.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.base.IAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.Util;
import com.quadalio.tt.goods.TTTemplateFeedsAdGoods;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.express.third.TemplateAdBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方广告，穿山甲渲染形式原生信息流
 * 参考{@link com.bytedance.sdk.openadsdk.TTNativeExpressAd}
 *
 */
public class TTTemplateFeeds extends TemplateAdBase {
    public static final String TAG = "TTTemplateFeeds";
    /**
     * 是否下载广告
     */
    private boolean downloadType;

    public TTTemplateFeeds(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    /**
     * This class keeps no reference to the goods it posts, so there is nothing to destroy here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoad(Bundle bundle) {
        // Defaults to one when the bundle lacks the key.
        int loadCount = bundle.getInt("load_count", 1);
        //渲染类广告下载类控制
        downloadType = bundle.getBoolean("download_type", false);

        // The count is clamped to 1..3, so 0 becomes 1 and 5 becomes 3.
        loadCount = Math.min(3, (Math.max(1, loadCount)));//最少1条，允许最多3条.

        float ratioW = entity.ratioW;
        if (ratioW <= 0) {
            ratioW = 1F;
        }
        float ratioH = entity.ratioH;
        if (ratioH <= 0) {
            ratioH = 0F;
        }

        float[] sizes;
        int expressWidth = entity.containerWidth;

        // ratioW is at least 1 here, so this is true only when the height ratio is positive.
        final boolean heightReal = ratioW > 0 && ratioH > 0;

        // A taller-than-wide ratio such as 9:16 takes 60 dp off the width. The 60 dp is first
        // turned into pixels because containerWidth is in pixels.
        if (heightReal && ratioW < ratioH) {
            //竖向比例时容器宽度减去60dp
            expressWidth -= Util.dipToPixel(activity, 60);
        }

        // The adjusted pixel width is turned into dp, and the helper returns width and height in
        // sizes[0] and sizes[1].
        sizes = Util.calculateWHRatioOfWidth(ratioW, ratioH, Util.pxToDip(activity, expressWidth));

        // Asks for loadCount ads at the computed size, with the download flag mapped to 1 or 0.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(sizes[0], sizes[1])
                .setAdCount(loadCount)
                .setDownloadType(downloadType ? 1 : 0);

        AdSlot adSlot = builder.build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Results arrive in onNativeExpressAdLoad on this object.
        adNative.loadNativeExpressAd(adSlot, this);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is reported as 5002.
        if (ads == null || ads.isEmpty()) {
            postError(new ThirdAdError("5002", "接收到的广告列表为空"));
            return;
        }

        List<IAdGoods> goodsList = new ArrayList<>();
        int sizeAd = ads.size();
        for (int i = 0; i < sizeAd; i++) {
            TTNativeExpressAd expressAd = ads.get(i);
            // Null entries are skipped, so fewer goods than ads may be posted. If every entry is
            // null, an empty array is posted.
            if (expressAd != null) {
                goodsList.add(new TTTemplateFeedsAdGoods(adListener, entity, expressAd));
            }
        }
        postReceived(goodsList.toArray(new BaseAdGoods[0]));
    }
}
