/*
 * Base class for the GroMore ad loaders. It sets the SDK theme flag from the entity's night mode:
 * 1 for night, 0 otherwise. It also holds back each subclass's onLoadGM until the GroMore setting
 * config is ready. onLoad either calls onLoadGM at once or registers this object as the config
 * callback, in which case configLoad later replays the saved bundle. onDestroy unregisters that
 * callback.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseThirdAd;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

public abstract class BaseGroMoreAd extends BaseThirdAd implements GMSettingConfigCallback {

    public BaseGroMoreAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
        //广告上下文语境，暗黑模式支持
        GMMediationAdSdk.setThemeStatus(entity.isNightMode ? 1 : 0);
    }

    /**
     * This is the config-ready callback. It reuses the bundle saved by onLoad, so it relies on
     * onLoad having run first.
     */
    @Override
    public void configLoad() {
        onLoadGM(bundle);
    }

    @Override
    public void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(this);
    }

    @Override
    public final void onLoad(Bundle bundle) {
        this.bundle = bundle;
        if (isNotLoadGmConfig()) {
            //不需要等到GM配置
            onLoadGM(bundle);
        } else {
            if (GMMediationAdSdk.configLoadSuccess()) {
                //GroMore配置已拉取成功，直接加载
                onLoadGM(bundle);
            } else {
                //等待配置拉取完成后在 configLoad 中加载
                GMMediationAdSdk.registerConfigCallback(this);
            }
        }
    }

    @Override
    public void resetAdEntity(AdEntity entity) {
        super.resetAdEntity(entity);
        // The flag is read from this.entity after the super call, so it reflects the entity just
        // applied.
        GMMediationAdSdk.setThemeStatus(this.entity.isNightMode ? 1 : 0);
    }

    /**
     * Subclasses can override this to return true when their load does not need the GroMore
     * config, which skips the wait in onLoad.
     */
    public boolean isNotLoadGmConfig() {
        return false;
    }

    public abstract void onLoadGM(Bundle bundle);

    private Bundle bundle;
}
