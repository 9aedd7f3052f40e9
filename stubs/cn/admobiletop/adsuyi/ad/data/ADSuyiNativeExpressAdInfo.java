// Stand-in for the ADSuyi SDK: an express native ad, which draws its own view (the stand-in loads self-rendered ones).
package cn.admobiletop.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

public abstract class ADSuyiNativeExpressAdInfo extends ADSuyiNativeAdInfo {
    public abstract View getNativeExpressAdView(ViewGroup parent);

    public abstract void render(ViewGroup parent);
}
