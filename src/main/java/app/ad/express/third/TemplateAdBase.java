/*
 * Turns load errors from the native express ad SDK into a ThirdAdError and hands it to postError,
 * which comes from BaseTTThirdAd. Subclasses pass their activity, container, entity and listener
 * through this constructor.
 */
package app.ad.express.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.tt.third.BaseTTThirdAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * 穿山甲模板广告（banner、信息流、插屏） 加载基类
 *
 */
public abstract class TemplateAdBase extends BaseTTThirdAd implements TTAdNative.NativeExpressAdListener {

    /**
     * Passes every argument to BaseTTThirdAd unchanged.
     */
    public TemplateAdBase(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    /**
     * 广告加载错误回调：sdk 错误码转成字符串，信息原样
     */
    @Override
    public void onError(int code, String message) {
        // The numeric code becomes its decimal string, so code 123 is reported as "123". The
        // message goes on exactly as the SDK gave it.
        postError(new ThirdAdError(String.valueOf(code), message));
    }
}
