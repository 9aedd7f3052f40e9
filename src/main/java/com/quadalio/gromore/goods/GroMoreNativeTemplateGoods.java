/*
 * Shows a template native ad. installNative stores the context and asks the material to render
 * itself, and onRenderSuccess then wraps the material's express view in a container layout and
 * reports it. installNative must run first, or onRenderSuccess posts a null-context error.
 */
package com.quadalio.gromore.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.R;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public class GroMoreNativeTemplateGoods extends BaseGroMoreNativeGoods {
    private Context context;

    public GroMoreNativeTemplateGoods(AdEntity entity, IThirdAdListener listener, GMNativeAd material) {
        super(entity, listener, material);
    }

    @Override
    public void installNative(Context context) {
        this.context = context;
        material.render();
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        if(material==null){
            postError(new ThirdAdError("4002", "\u5e7f\u544a\u5bf9\u8c61\u4e3a\u7a7a"));
            return;
        }
        if(context==null){
            postError(new ThirdAdError("4002", "\u4e0a\u4e0b\u6587\u4e3a\u7a7a"));
            return;
        }
        // The base callback runs before the express view is checked, so it fires even when the
        // view then turns out to be null.
        super.onRenderSuccess(width, height);
        View expressView = material.getExpressView();
        if(expressView==null){
            postError(new ThirdAdError("4002", "\u5e7f\u544a\u89c6\u56fe\u4e3a\u7a7a"));
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, null);
        FrameLayout layout = contentView.findViewById(R.id.iv_listitem_express);
        layout.addView(expressView);
        // The reported ratio is height over width, for example 640 by 360 giving 1f and 0.5625. A
        // zero size reports without a ratio.
        if(width>0 && height>0){
            renderSuccess(contentView,1f,height/width);
        }else{
            renderSuccess(contentView);
        }
    }

}
