/*
 * Video ad callbacks, each with its AdInfo: media cached, playback completed, or failed with an
 * AdError.
 */
package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;

/**
 * 视频广告监听器
 */
public interface IVideoAdListener {

    void onVideoCached(AdInfo adInfo);

    void onVideoComplete(AdInfo adInfo);

    void onVideoError(AdInfo adInfo, AdError error);
}
