/*
 * Wraps a template native feed view from the ad SDK as ad goods. The constructor starts video
 * preloading, render makes the SDK view render itself and passes it to renderSuccess, and
 * onDestroy releases it. SDK failures become postError calls instead of propagating.
 */
package com.quadalio.gdt.goods;

import android.content.Context;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.qq.e.ads.nativ.NativeExpressADView;

public class GDTFeedsAdGoods extends BaseAdGoods<NativeExpressADView> {

    public GDTFeedsAdGoods(IThirdAdListener listener, AdEntity entity, NativeExpressADView nativeExpressAD) {
        super(nativeExpressAD, entity, listener);
        if (nativeExpressAD != null) {
            // 预加载视频
            nativeExpressAD.preloadVideo();
        }
    }

    @Override
    public void onDestroy() {
        // Throwables from destroy are printed and swallowed so teardown continues.
        if (material != null) {
            try {
                material.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void render(Context context) {
        super.render(context);
        if (material != null) {
            try {
                material.render();
                // renderSuccess is reached only if render did not throw; otherwise code 6001 is
                // posted with the exception message.
                renderSuccess(material);
            } catch (Throwable e) {
                e.printStackTrace();
                postError(new ThirdAdError("6001", "渲染发生异常: " + e.getMessage()));
            }
        } else {
            postError(new ThirdAdError("5002", "广告视图为空"));
        }
    }
}
