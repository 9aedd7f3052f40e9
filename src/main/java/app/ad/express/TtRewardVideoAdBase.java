/*
 * Shared callback handling for reward and full-screen video ads: one object implements both SDK
 * listener interfaces and maps shows, bar clicks, closing, completion and playback errors onto
 * listener events. Closing posts close and then finish, and skipping a video posts nothing.
 */
package app.ad.express;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲激励视频/全屏视频广告基类
 *
 */
public abstract class TtRewardVideoAdBase<AD> extends AdGoodsBase<AD>
        implements TTRewardVideoAd.RewardAdInteractionListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public TtRewardVideoAdBase(AdEntity entity, IThirdAdListener adListener, AD material) {
        super(entity, adListener, material);
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onAdVideoBarClick() {
        postClickEnter();
    }

    @Override
    public void onAdShow() {
        postExposure();
    }

    @Override
    public void onAdClose() {
        postClickClose();
        postFinish();
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // Only a verified reward is posted; the amount, name and error fields are ignored, so a
        // false rewardVerify produces no event.
        if (rewardVerify) {
            postReward();
        }
    }

    @Override
    public void onVideoComplete() {
        postVideoComplete();
    }

    @Override
    public void onVideoError() {
        postVideoError(new ThirdAdError("5002", "头条激励视频，播放错误"));
    }
}
