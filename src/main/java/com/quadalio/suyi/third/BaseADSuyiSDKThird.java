/*
 * Serves as the common base for the ADSuyi adapters and adds only the conversion of SDK errors
 * into posted ThirdAdError events.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.quadalio.common.base.BaseThirdAd;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;

public abstract class BaseADSuyiSDKThird extends BaseThirdAd {

    public BaseADSuyiSDKThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
    }

    /**
     * A null error still posts an error, with an empty code and message. Otherwise the code
     * becomes a string by concatenation onto the empty string, and the message is the error's
     * toString.
     */
    public void handleError(ADSuyiError adSuyiError) {
        String code = "";
        String msg = "";

        if (adSuyiError != null) {
            code += adSuyiError.getCode();
            msg = adSuyiError.toString();
        }

        postError(new ThirdAdError(code,
                msg));
    }
}
