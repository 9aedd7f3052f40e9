// Stand-in for the ADSuyi SDK: loads self-rendered native (feed) ads, by turns (over all loads) a
// video one (its placeholder is the media view) and an image one (a solid-colour image).
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;

public class ADSuyiNativeAd extends ADSuyiBaseAd<ADSuyiNativeAdListener> {
    /** A one-pixel image of the placeholder colour. */
    private static final String IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPIkp4FAAISASCXee33AAAAAElFTkSuQmCC";
    private static int loaded;

    public ADSuyiNativeAd(Activity activity) {
        super(activity, "feeds");
    }

    /**
     * This stub ignores the extra params, unlike the ADSuyi SDK, which applies their sizes and
     * muting to loaded ads.
     */
    public void setLocalExtraParams(ADSuyiExtraParams params) {
    }

    public void loadAd(String posId, int count) {
        load(posId, () -> {
            List<ADSuyiNativeAdInfo> infos = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                infos.add(keep(feedAd(loaded++ % 2 == 0)));
            }
            listener.onAdReceive(infos);
        });
    }

    private ADSuyiNativeFeedAdInfo feedAd(boolean video) {
        return new ADSuyiNativeFeedAdInfo() {
            @Override
            public boolean hasMediaView() {
                return video;
            }

            @Override
            public View getMediaView(ViewGroup parent) {
                return video ? placeholder(parent.getContext(), null, null, () -> listener.onAdClick(this), null) : null;
            }

            @Override
            public String getTitle() {
                return "ADSuyi feeds";
            }

            @Override
            public String getDesc() {
                return "Placeholder ad";
            }

            @Override
            public String getCtaText() {
                return "Open";
            }

            @Override
            public String getIconUrl() {
                return IMAGE;
            }

            @Override
            public String getImageUrl() {
                return video ? null : IMAGE;
            }

            @Override
            public int getPlatformIcon() {
                return 0;
            }

            @Override
            public void registerCloseView(View closeView) {
                closeView.setOnClickListener(v -> listener.onAdClose(this));
            }

            @Override
            public void registerViewForInteraction(ViewGroup container, View... clickViews) {
                whenShown(container, () -> listener.onAdExpose(this));
                for (View view : clickViews) {
                    view.setOnClickListener(v -> listener.onAdClick(this));
                }
            }
        };
    }
}
