/*
 * Extends the template ad so it also receives the dislike dialog's callbacks. Rendering first
 * registers this object as the material's dislike callback when the context resolves to an
 * Activity, then runs the parent rendering. Cancelling or showing the dialog posts nothing.
 */
package app.ad.express;

import android.app.Activity;
import android.content.Context;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 穿山甲模板广告（带不感兴趣回调） 基类
 *
 */
public abstract class TtDislikeAdBase extends TtExpressAdBase implements TTAdDislike.DislikeInteractionCallback {

    public TtDislikeAdBase(IThirdAdListener adListener, AdEntity entity, TTNativeExpressAd material) {
        super(adListener, entity, material);
    }

    /**
     * Picking a reason in the dislike dialog closes the ad: the container is cleared, then close and
     * finish are posted.
     */
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        close();
    }

    /**
     * Dismissing the dialog without picking a reason leaves the ad in place and posts no event.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

    private void close() {
        clearContainer();
        postClickClose();
        postFinish();
    }

    @Override
    public void render(Context c) {
        Activity act = ActivityUtils.toActivity(c);
        // The dislike callback needs an Activity; if the context cannot be converted, rendering
        // still goes ahead without one.
        if (act != null) {
            material.setDislikeCallback(act, this);
        }
        super.render(c);
    }
}
