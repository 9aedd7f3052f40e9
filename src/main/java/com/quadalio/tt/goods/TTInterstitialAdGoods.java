/*
 * Shows an interstitial express ad once it has rendered. show() remembers the activity and passes
 * on to the parent, and when the SDK reports render success the ad is displayed in that activity.
 * Each failure goes out through postError.
 */
package com.quadalio.tt.goods;

import android.app.Activity;
import android.view.View;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.express.TtExpressAdBase;

/**
 * 穿山甲渲染型头条插屏广告商品以及交互实现类
 * 参考 {@link com.bytedance.sdk.openadsdk.TTNativeExpressAd}
 *
 */
public class TTInterstitialAdGoods extends TtExpressAdBase implements TTNativeExpressAd.AdInteractionListener {
    private Activity curActivity;

    public TTInterstitialAdGoods(IThirdAdListener adListener, AdEntity entity, TTNativeExpressAd material) {
        super(adListener, entity, material);
    }

    @Override
    public void show(Activity activity) {
        // Stored before super.show, so the activity is already in place whenever render success
        // arrives.
        this.curActivity = activity;
        super.show(activity);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Without the ad object there is nothing to display, so error 5002 is reported.
        if (material == null) {
            postError(new ThirdAdError("5002", "头条插屏，广告对象为空"));
            return;
        }

        // The activity is checked at render time rather than at show time. A destroyed activity
        // gives error 2000.
        if (!ActivityUtils.assertActivityDestroyed(curActivity)) {
            try {
                material.showInteractionExpressAd(curActivity);
            } catch (Exception e) {
                e.printStackTrace();
                postError(new ThirdAdError("2000", "头条插屏，发生异常:"+e.getMessage()));
            }
        } else {
            postError(new ThirdAdError("2000", "头条插屏，activity已经被销毁"));
        }
    }
}
