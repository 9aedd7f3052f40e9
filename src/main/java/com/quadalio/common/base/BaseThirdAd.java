package com.quadalio.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdBaseListener;
import com.quadalio.common.listener.IThirdAdListener;

/**
 * 第三方广告实现基类
 * <p>
 * Created by ThirdSdkManager.createThirdAd through the public constructor
 * (Activity, ViewGroup, AdEntity, IThirdAdListener) and started with load(Bundle). After destroy()
 * the adapter reports nothing more.
 */
public abstract class BaseThirdAd extends BaseThirdAdComponent {
    public Activity activity;
    public ViewGroup container;

    public BaseThirdAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(entity, adListener);
        this.activity = activity;
        this.container = container;
    }

    /**
     * 加载广告
     *
     * @param bundle 加载参数: load_count, banner_auto_refresh_interval, download_type
     */
    public void load(Bundle bundle) {
        onLoad(bundle != null ? bundle : new Bundle());
    }

    public abstract void onLoad(Bundle bundle);

    public void resetAdEntity(AdEntity entity) {
        this.entity = entity;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Late SDK callbacks of a destroyed adapter must not reach the waterfall.
        adListener = null;
    }

    public void postReceived(IAdGoods... goods) {
        if (adListener instanceof IThirdAdBaseListener) {
            ((IThirdAdBaseListener) adListener).onThirdReceived(entity, goods);
        }
    }

    public void postErrorForAdListEmpty() {
        postError(new ThirdAdError("5002", "接收到的广告列表为空"));
    }

    public void postErrorForAdNull() {
        postError(new ThirdAdError("5002", "广告为空"));
    }

    public void postErrorForContainerIsNull() {
        postError(new ThirdAdError("2000", "容器为空"));
    }
}
