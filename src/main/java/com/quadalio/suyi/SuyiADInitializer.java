/*
 * Starts the ADSuyi SDK for the aggregation layer and reports its manifest class, SDK version,
 * name and description; init checks its inputs, starts the SDK and then marks itself inited.
 */
package com.quadalio.suyi;

import android.content.Context;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

import com.quadalio.common.base.BaseADInitializer;
import com.quadalio.common.utils.LogUtils;

public class SuyiADInitializer extends BaseADInitializer {

    @Override
    public Class<?> getManifest() {
        return SuyiManifest.class;
    }

    @Override
    public String getVersion() {
        return ADSuyiSdk.getInstance().getSdkVersion();
    }

    @Override
    public void init(Context context, String appId, boolean debug) {
        if (context == null) {
            LogUtils.e("AggregateAD", "上下文为空，adsuyi广告初始化失败");
            return;
        }
        // A null or empty appId returns before setInited, so the initializer stays not inited,
        // just as with a null context.
        if (appId == null || "".equals(appId)) {
            LogUtils.e("AggregateAD", "appId为空，adsuyi广告初始化失败");
            return;
        }
        // Only appId and debug come from the caller; privacy consent, OAID use and third-question
        // filtering are always set to true.
        ADSuyiSdk.getInstance().init(context, new ADSuyiInitConfig.Builder()
                .appId(appId)
                .debug(debug)
                .agreePrivacyStrategy(true)
                .isCanUseOaid(true)
                .filterThirdQuestion(true)
                .build());
        setInited(true);
    }

    @Override
    public String getDesc() {
        return "也是一个聚合广告";
    }

    @Override
    public String getName() {
        return "ADSuyi";
    }
}
