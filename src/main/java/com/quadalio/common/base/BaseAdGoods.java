/*
 * Base of an ad item. It records its creation time to judge expiry and remembers the container it
 * was installed into. It places a rendered view into that container, sized from an optional aspect
 * ratio. Errors go out through postError, and hot-zone behaviour is looked up through dataProxy.
 */
package com.quadalio.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.InternalBehavior;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;

/**
 * 广告物料基类
 * <p>
 * Two forms share this class. The material form wraps the SDK's ad object (material) and
 * overrides render(Context) / show(Activity); the activity form is built with the Activity and
 * overrides install(ViewGroup) / show(). IAdGoods.installTo and showAd reach the overrides of
 * either form.
 *
 * @param <AD> 第三方广告素材对象的类型
 */
public abstract class BaseAdGoods<AD> extends BaseThirdAdComponent implements IAdGoods {
    public AD material;
    public Activity activity;
    public ViewGroup container;
    /**
     * Expiry counts from when this object was made, not from when it was shown.
     */
    private final long createTime = System.currentTimeMillis();

    public BaseAdGoods(AD material, AdEntity entity, IThirdAdListener listener) {
        super(entity, listener);
        this.material = material;
    }

    public BaseAdGoods(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(entity, listener);
        this.activity = activity;
        this.container = container;
    }

    /**
     * 有效时长(毫秒), 0 表示不限
     */
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public boolean isExpires() {
        long effectiveTime = getEffectiveTime();
        // With 30000 ms and a creation time of 1000, it is still valid at 31000 and expired from
        // 31001; zero or less never expires.
        return effectiveTime > 0 && System.currentTimeMillis() - createTime > effectiveTime;
    }

    @Override
    public void installTo(ViewGroup container) {
        // Stored before install, so that a later renderSuccess has a container to place the view
        // into.
        this.container = container;
        install(container);
    }

    /**
     * 安装到容器, 默认在容器的上下文中渲染
     */
    public void install(ViewGroup container) {
        // A null container is reported as error 2000 and nothing is rendered.
        if (container == null) {
            postError(new ThirdAdError("2000", "容器为空"));
            return;
        }
        render(container.getContext());
    }

    /**
     * 渲染广告, 渲染完成后以 renderSuccess 放入容器
     */
    public void render(Context context) {
    }

    @Override
    public void showAd(Activity activity) {
        show(activity);
    }

    public void show(Activity activity) {
        show();
    }

    public void show() {
    }

    /**
     * 渲染成功, 广告视图替换容器中的内容, 宽度撑满
     */
    public void renderSuccess(View view) {
        renderSuccess(view, 0, 0);
    }

    /**
     * 渲染成功, 按宽高比 wRatio:hRatio 以容器宽度计算高度
     */
    public void renderSuccess(View view, float wRatio, float hRatio) {
        if (container == null || view == null) {
            return;
        }
        // A view that still has a parent cannot be added elsewhere, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Unless both ratios are positive, the height wraps the content.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (wRatio > 0 && hRatio > 0) {
            // Uses the screen width before the container is laid out; for example, a width of 1080
            // at 16:9 gives 607.5, truncated to 607 px.
            int width = container.getWidth() > 0 ? container.getWidth()
                    : container.getResources().getDisplayMetrics().widthPixels;
            height = (int) (width * hRatio / wRatio);
        }
        // Replaces whatever the container held before.
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void clearContainer() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * 是否是下载类型的广告
     */
    public boolean isDownloadType() {
        return false;
    }

    /**
     * 查询当前广告位对本渠道生效的热区行为
     */
    public InternalBehavior queryBehavior() {
        // Returns null without a data proxy or entity.
        if (dataProxy == null || entity == null) {
            return null;
        }
        return dataProxy.queryBehavior(entity.adPosition, entity.adSdk);
    }

    /**
     * 按当前行为更新广告视图, 子类按需复写
     */
    public void updateBehavior(ViewGroup rootView) {
    }
}
