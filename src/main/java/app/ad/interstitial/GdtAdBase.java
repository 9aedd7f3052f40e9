/*
 * Single callback sink for the native express, unified interstitial and reward video listeners of
 * the qq.e ad SDK, whose overlapping events are funnelled into one set of posts. Load failures and
 * errors both become a 4000 error, render failures a 4002 render error, and clicks, exposures,
 * rewards, caching and completion go to the matching post methods. Every close variant posts close
 * and then finish. Load, open, show, overlay and leave-application callbacks are ignored, and the
 * class creates no SDK ad itself.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseThirdAd;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

/**
 * 广点通广告基类
 *
 */
public abstract class GdtAdBase extends BaseThirdAd
        implements NativeExpressAD.NativeExpressADListener, UnifiedInterstitialADListener, RewardVideoADListener {

    public GdtAdBase(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    @Override
    public void onNoAD(AdError error) {
        handleNoAD(error);
    }

    /**
     * Errors from the interstitial and reward listeners take the same path as a no-fill, so
     * callers cannot tell them apart by code.
     */
    @Override
    public void onError(AdError error) {
        handleNoAD(error);
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        postRenderError(new ThirdAdError("4002", "广告渲染失败"));
    }

    @Override
    public void onRenderFail() {
        postRenderError(new ThirdAdError("4002", "广告渲染失败"));
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked() {
        postClickEnter();
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        postClickEnter();
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        postExposure();
    }

    @Override
    public void onADExposure() {
        postExposure();
    }

    /**
     * Posts a receipt without goods; the interstitial subclass overrides this to pass a goods
     * object wrapping its ad.
     */
    @Override
    public void onADReceive() {
        postReceived();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADLoad() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {
        postExposure();
    }

    /**
     * Closing posts close before finish, the same order as the express overload below.
     */
    @Override
    public void onADClose() {
        postClickClose();
        postFinish();
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        postClickClose();
        postFinish();
    }

    @Override
    public void onADClosed() {
        postClickClose();
        postFinish();
    }

    @Override
    public void onADClick() {
        postClickEnter();
    }

    /**
     * 处理广点通无广告的逻辑
     *
     * @param error 广告出错信息
     */
    public void handleNoAD(AdError error) {
        // For an error with code 12 and message "m", the text becomes "广告加载失败: code: 12, msg: m";
        // a null error yields "code: , msg: " with both parts empty.
        String msg = "广告加载失败: ";
        String errorCode = (error != null) ? String.valueOf(error.getErrorCode()) : "";
        // A null message from a non-null error is appended as the text "null" by string
        // concatenation.
        String errorMsg = (error != null) ? error.getErrorMsg() : "";
        msg += "code: " + errorCode + ", msg: " + errorMsg;

        postError(new ThirdAdError("4000", msg));
    }

    @Override
    public void onReward(Map<String, Object> map) {
        postReward();
    }

    @Override
    public void onVideoCached() {
        postVideoCached();
    }

    @Override
    public void onVideoComplete() {
        postVideoComplete();
    }
}
