/*
 * Registers the ad SDK with the shared initializer: it reports a fixed name, version, description
 * and manifest class, and its init starts the SDK and applies the personalized-ad choice.
 */
package com.quadalio.gdt;

import android.content.Context;

import com.quadalio.common.base.BaseADInitializer;
import com.quadalio.common.utils.LogUtils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

public class GDTInitializer extends BaseADInitializer {

    @Override
    public String getName() {
        return "广点通";
    }

    @Override
    public String getVersion() {
        return "4.430.1300";
    }

    @Override
    public String getDesc() {
        return "广点通广告平台";
    }

    @Override
    public Class<?> getManifest() {
        return GDTManifest.class;
    }

    @Override
    public void init(Context context, String appId, boolean isDebug) {
        // A null or empty app id logs and returns before setInited, so the platform stays
        // uninitialized.
        if (appId == null || "".equals(appId)) {
            LogUtils.i("AggregateAD", "广点通初始化失败，appId为空");
            return;
        }
        GDTAdSdk.init(context, appId);
        // A true notPersonalizedAd flag in the bundle gives state 1; false or absent gives 0.
        int personalityState = getBundle().getBoolean("notPersonalizedAd", false) ? 1 : 0;
        GlobalSetting.setPersonalizedState(personalityState);
        setInited(true);
    }

}
