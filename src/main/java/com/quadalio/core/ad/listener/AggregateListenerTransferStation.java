package com.quadalio.core.ad.listener;

import com.quadalio.common.base.BaseThirdAdComponent;
import com.quadalio.common.base.IAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdBaseListener;
import com.quadalio.common.listener.IThirdAdVideoListener;
import com.quadalio.common.listener.IThirdInterstitialAdListener;
import com.quadalio.common.listener.IThirdRewardListener;
import com.quadalio.common.listener.IThirdRewardVideoAdListener;
import com.quadalio.common.proxy.IDataProxy;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.core.ad.BaseAggregateAd;
import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;
import com.quadalio.core.api.AggregateAD;
import com.quadalio.core.api.StrategyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 广告监听器传声器
 * <p>
 * 该类作用：通过监听sdk回调，二次包装，然后回传到应用层，需外部注入指定的应用层监听器
 */
public class AggregateListenerTransferStation implements IThirdAdBaseListener, IThirdInterstitialAdListener, IThirdAdVideoListener, IThirdRewardListener, IThirdRewardVideoAdListener {

    /**
     * Forwards third-party SDK callbacks to the app listener and to the global listener from
     * AggregateAD config. Apart from receive, errors and frequency, only callbacks from the ad
     * that holds the lock are forwarded.
     */
    public IDataProxy dataProxy;
    public BaseAggregateAd aggregateAd;
    public IAdListener adListener;
    public IVideoAdListener videoListener;
    public IRewardListener rewardListener;
    public IInteractionAdListener interactiveListener;


    /**
     * The narrower listener fields are set only when adListener implements that interface.
     * Otherwise they stay null and those callbacks are dropped for this listener.
     */
    public AggregateListenerTransferStation(BaseAggregateAd aggregateAd, IDataProxy dataProxy, IAdListener adListener) {
        this.aggregateAd = aggregateAd;
        this.adListener = adListener;
        this.dataProxy = dataProxy;
        if (adListener instanceof IVideoAdListener) {
            this.videoListener = (IVideoAdListener) adListener;
        }
        if (adListener instanceof IInteractionAdListener) {
            this.interactiveListener = (IInteractionAdListener) adListener;
        }
        if (adListener instanceof IRewardListener) {
            this.rewardListener = (IRewardListener) adListener;
        }
    }

    private AdError createAdError(ThirdAdError error) {
        return new AdError(error.getErrCode(), error.getErrMsg());
    }

    private AdInfo createAdInfo(AdEntity entity) {
        // adSdk becomes sdkType and adPosition becomes adSpaceId. Each call builds a new object,
        // so the app and global listeners get separate but equal instances.
        return new AdInfo(entity.adSdk, entity.adSdkName, entity.adType, entity.adTypeName, entity.adPosition, entity.adPositionName, entity.appId, entity.adId, entity.getEcpm());
    }

    /**
     * Clears only the app listeners. aggregateAd and dataProxy are kept, and the global listener
     * is read from config on every callback, so it is still notified after destroy.
     */
    public void destroy() {
        adListener = null;
        videoListener = null;
        rewardListener = null;
        interactiveListener = null;
    }


    @Override
    public void onThirdClickClose(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "广告点击关闭：" + adEntity.toString());
        // Callbacks from an ad other than the locked one are ignored.
        if (aggregateAd.equalLockAd()) {
            if (interactiveListener != null) {
                interactiveListener.onClickClose(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onClickClose(createAdInfo(adEntity));
            }
        }
    }

    @Override
    public void onThirdClickEnter(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "广告点击进入：" + adEntity.toString());
        if (aggregateAd.equalLockAd()) {
            aggregateAd.clickAd();
            if (interactiveListener != null) {
                interactiveListener.onClickEnter(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onClickEnter(createAdInfo(adEntity));
            }
        }
    }

    /**
     * Three outcomes. If this is the locked ad, the error is reported. If nothing is locked yet
     * and this is the last candidate, it is reported as well. In every other case, including when
     * another ad already holds the lock, next() is called and nothing is reported.
     */
    @Override
    public void onThirdError(AdEntity adEntity, ThirdAdError error) {
        LogUtils.e("AggregateAD", "广告错误：" + adEntity.toString() + " - " + error.toString());
        if (aggregateAd.equalLockAd()) {
            if (adListener != null) {
                adListener.onError(createAdInfo(adEntity), createAdError(error));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onError(createAdInfo(adEntity), createAdError(error));
            }
        } else if (!aggregateAd.isLock() && aggregateAd.isLast()) {
            if (adListener != null) {
                adListener.onError(createAdInfo(adEntity), createAdError(error));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onError(createAdInfo(adEntity), createAdError(error));
            }
        } else {
            aggregateAd.next();
        }
    }

    @Override
    public void onThirdExposure(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "广告曝光：" + adEntity.toString());
        if (aggregateAd.equalLockAd()) {
            if (adListener != null) {
                adListener.onExposure(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onExposure(createAdInfo(adEntity));
            }
        }
        // Runs for every exposure, even when this ad does not hold the lock.
        StrategyManager.decreaseFrequency(adEntity);
    }

    @Override
    public void onThirdFinish(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "广告结束：" + adEntity.toString());

        if (aggregateAd.equalLockAd()) {
            if (adListener != null) {
                adListener.onFinish(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onFinish(createAdInfo(adEntity));
            }
        }
    }

    @Override
    public void onThirdReceived(AdEntity adEntity, IAdGoods... goodsArray) {
        LogUtils.i("AggregateAD", "广告接收：" + adEntity.toString());
        // The first received ad wins. Once locked, later receive callbacks return without
        // notifying anyone.
        if (aggregateAd.isLock()) {
            return;
        }
        // The lock is taken before any listener is called, so a receive that arrives during
        // dispatch is dropped.
        aggregateAd.lock();
        // Every goods item gets the data proxy before the app sees it. A null array is skipped.
        if (goodsArray != null) {
            for (IAdGoods goods : goodsArray) {
                if (goods instanceof BaseThirdAdComponent) {
                    ((BaseThirdAdComponent) goods).setDataProxy(dataProxy);
                }
            }
        }
        if (adListener != null) {
            // A null or empty goodsArray gives an empty list and a null single goods, never a null
            // list.
            List<IAdGoods> adGoodsList = new ArrayList<>();
            if (goodsArray != null && goodsArray.length > 0) {
                adGoodsList.addAll(Arrays.asList(goodsArray));
            }
            IAdGoods goods = null;
            if (!adGoodsList.isEmpty()) {
                goods = adGoodsList.get(0);
            }
            AdInfo adInfo = createAdInfo(adEntity);
            // Only the first matching interface in this order gets onReceived. A listener of none
            // of these types gets no onReceived here.
            if (adListener instanceof IFeedsAdListener) {
                ((IFeedsAdListener) adListener).onReceived(adInfo, adGoodsList);
            } else if (adListener instanceof IBannerAdListener) {
                ((IBannerAdListener) adListener).onReceived(adInfo);
            } else if (adListener instanceof ISplashAdListener) {
                ((ISplashAdListener) adListener).onReceived(adInfo);
            } else if (adListener instanceof IFullScreenVideoAdListener) {
                ((IFullScreenVideoAdListener) adListener).onReceived(adInfo, goods);
            } else if (adListener instanceof IInterstitialAdListener) {
                ((IInterstitialAdListener) adListener).onReceived(adInfo, goods);
            } else if (adListener instanceof IRewardVideoAdListener) {
                ((IRewardVideoAdListener) adListener).onReceived(adInfo, goods);
            }
        }

        // Notified even when adListener is null or matches no type above.
        if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
            AggregateAD.getConfig().getGlobalAdListener().onReceived(createAdInfo(adEntity));
        }
    }

    @Override
    public void onThirdRenderError(AdEntity adEntity, ThirdAdError error) {
        LogUtils.i("AggregateAD", "广告渲染错误：" + adEntity.toString() + " - " + error.toString());

        if (aggregateAd.equalLockAd()) {
            if (adListener != null) {
                adListener.onRenderError(createAdInfo(adEntity), createAdError(error));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onRenderError(createAdInfo(adEntity), createAdError(error));
            }
        }
    }

    @Override
    public void onThirdReward(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "获得广告奖励：" + adEntity.toString());

        if (aggregateAd.equalLockAd()) {
            if (rewardListener != null) {
                rewardListener.onReward(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onReward(createAdInfo(adEntity));
            }
        }
    }

    @Override
    public void onThirdVideoCached(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "广告视频缓存完成：" + adEntity.toString());
        if (aggregateAd.equalLockAd()) {
            if (videoListener != null) {
                videoListener.onVideoCached(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onVideoCached(createAdInfo(adEntity));
            }
        }
    }

    @Override
    public void onThirdVideoComplete(AdEntity adEntity) {
        LogUtils.i("AggregateAD", "广告视频播放完成：" + adEntity.toString());

        if (aggregateAd.equalLockAd()) {
            if (videoListener != null) {
                videoListener.onVideoComplete(createAdInfo(adEntity));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onVideoComplete(createAdInfo(adEntity));
            }
        }
    }

    @Override
    public void onThirdVideoError(AdEntity adEntity, ThirdAdError error) {
        LogUtils.i("AggregateAD", "广告视频播放错误：" + adEntity.toString() + " - " + error.toString());

        if (aggregateAd.equalLockAd()) {
            if (videoListener != null) {
                videoListener.onVideoError(createAdInfo(adEntity), createAdError(error));
            }
            if (AggregateAD.getConfig() != null && AggregateAD.getConfig().getGlobalAdListener() != null) {
                AggregateAD.getConfig().getGlobalAdListener().onVideoError(createAdInfo(adEntity), createAdError(error));
            }
        }
    }
}
