// Stand-in for the GDT (Tencent YLH) SDK's NativeUnifiedAD: loads self-render feed ads whose material is a placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import standin.StandInAds;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandInAds.post(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onNoAD(new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
                return;
            }
            List<NativeUnifiedADData> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                list.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(list);
        });
    }
}
