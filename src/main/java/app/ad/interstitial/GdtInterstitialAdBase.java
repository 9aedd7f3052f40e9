/*
 * Builds the unified interstitial ad in the constructor, keyed by the entity's adId and listening
 * through this object, and configures it for muted autoplay. Once received, the ad is handed on
 * inside a template interstitial goods, and destroy releases it, printing any error.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTTemplateInterstitialAdGoods;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 广点通插屏广告基类
 *
 */
public abstract class GdtInterstitialAdBase extends GdtAdBase {

    public final UnifiedInterstitialAD iad;

    public GdtInterstitialAdBase(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);

        // entity must be non-null here, because its adId is read during construction.
        iad = new UnifiedInterstitialAD(activity, entity.adId, this);
        iad.setVideoOption(new VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build());
        iad.setVideoPlayPolicy(1);
    }

    @Override
    public void onADReceive() {
        // The goods receives the same iad instance that onDestroy later destroys.
        postReceived(new GDTTemplateInterstitialAdGoods(entity, adListener, iad));
    }

    @Override
    public void onDestroy() {
        if (iad != null) {
            try {
                iad.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
