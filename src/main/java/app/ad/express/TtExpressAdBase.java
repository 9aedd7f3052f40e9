/*
 * Wraps a native express ad from the openadsdk library. Both render(Context) and show register
 * this object as the interaction listener and start the SDK render. The SDK callbacks are then
 * turned into exposure, click-enter, close and render-error events. A null material or an
 * exception thrown while rendering is posted as an error instead of propagating, and errors from
 * destroy are only printed.
 */
package app.ad.express;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 穿山甲模板广告 基类
 *
 */
public abstract class TtExpressAdBase extends AdGoodsBase<TTNativeExpressAd> implements TTNativeExpressAd.AdInteractionListener {

    public TtExpressAdBase(IThirdAdListener adListener, AdEntity entity, TTNativeExpressAd material) {
        super(entity, adListener, material);
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onDestroy() {
        if (material != null) {
            try {
                material.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void render(Context c) {
        render();
    }

    @Override
    public void show(Activity act) {
        // The base show runs to completion before rendering starts.
        super.show(act);
        render();
    }

    @Override
    public void onAdClicked(View view, int type) {
        postClickEnter();
    }

    @Override
    public void onAdShow(View view, int type) {
        postExposure();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        postRenderError(new ThirdAdError("4002", "广告渲染失败"));
    }

    @Override
    public void onAdDismiss() {
        postClickClose();
    }

    private void render() {
        if (material != null) {
            // The listener is set before render() so that callbacks raised by the render, such as
            // onRenderFail, reach this object.
            material.setExpressInteractionListener(this);
            try {
                material.render();
            } catch (Throwable e) {
                e.printStackTrace();

                // A thrown exception becomes a 6001 error with its message appended, while a null
                // material is reported below as 5002.
                postError(new ThirdAdError("6001", "广告渲染发生异常：" + e.getMessage()));
            }
        } else {
            postError(new ThirdAdError("5002", "广告对象为空"));
        }
    }
}
