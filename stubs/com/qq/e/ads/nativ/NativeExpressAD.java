// Stand-in for the GDT (Tencent YLH) SDK's NativeExpressAD: loads template feed ads that are placeholder views.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.StandInAds;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }

    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Empty here, so the options are dropped, where the GDT SDK applies them to the video in the
     * loaded ads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        StandInAds.post(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onNoAD(new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
                return;
            }
            List<NativeExpressADView> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                list.add(new NativeExpressADView(context, size, listener));
            }
            listener.onADLoaded(list);
        });
    }
}
