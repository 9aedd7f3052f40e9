/*
 * Wraps an aggregate splash ad for one space id, forwarding each callback to an optional
 * ISplashAdListener after logging and reporting events. loadAd checks the activity, the loading
 * flag, shielding and the SDK pause state, then creates or reuses the aggregate ad bound to a
 * container and loads it. isLoading is cleared by onReceived, onError or destroyAggregateAd, and
 * onDestroy destroys the ad and drops the listener.
 */
package com.quadalio.adwrap

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quadalio.common.data.InternalBehavior
import com.quadalio.common.utils.LogUtils
import com.quadalio.common.utils.UmengUtils
import com.quadalio.core.ad.AggregateSplashAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.ISplashAdListener
import com.quadalio.core.api.AggregateAD

/**
 * 开屏广告控制器
 */
class SplashAdController(activity: FragmentActivity, lifecycle: Lifecycle, private var spaceId: Int) :
    BaseAdController(activity, lifecycle), ISplashAdListener {

    private val TAG = "AdController-Splash"

    // 聚合开屏广告对象
    private var aggregateAd: AggregateSplashAd? = null

    // 最后一次加载广告的时间
    private var lastLoadAdTime: Long = 0L
    /**
     * Blocks repeated loadAd calls until onReceived, onError or destroyAggregateAd clears it.
     */
    private var isLoading: Boolean = false

    private var splashAdListener: ISplashAdListener? = null

    /**
     * 创建或获取聚合广告对象
     */
    private fun createOrGetAggregateAd(adContainer: ViewGroup): AggregateSplashAd {
        var ad = aggregateAd
        // A live ad is reused as is, so a different adContainer passed later is ignored until the
        // ad is destroyed.
        if (ad != null && ad!!.isDestroy()) {
            ad = null
        }
        return ad ?: AggregateSplashAd(activity, spaceId, adContainer, this).also { aggregateAd = it }
    }

    /**
     * 销毁聚合广告对象
     */
    private fun destroyAggregateAd() {
        aggregateAd?.destroy()
        aggregateAd = null
        // Resetting the flag here lets loadAd run again after a destroy even if no callback
        // arrived.
        isLoading = false
    }

    init {
        addObserver()
    }

    /**
     * 外部初始化该广告位
     * 在Activity或Fragment的onCreate方法内调用可以提升广告加载速度。
     *
     * @param adContainer 存放广告视图的布局容器
     */
    fun initAggregateAd(adContainer: ViewGroup) {
        createOrGetAggregateAd(adContainer)
    }

    /**
     * 加载广告
     *
     * @param adContainer 存放广告视图的布局容器
     * @return 加载结果不空为错误信息
     */
    fun loadAd(adContainer: ViewGroup): String {
        if (isActivityDestroy(activity)) {
            LogUtils.e(TAG, "Activity已销毁，无法加载广告")
            return "Activity已销毁，无法加载广告"
        }
        // 正在加载中
        if (isLoading) {
            LogUtils.e(TAG, "广告正在加载中")
            return "广告正在加载中"
        }
        // 广告位被屏蔽
        if (AggregateADUtils.isShieldingAdvertising(spaceId)) {
            LogUtils.e(TAG, "广告位被屏蔽，无法加载广告")
            return "广告位被屏蔽，无法加载广告"
        }
        // 广告SDK被暂停
        if (AggregateAD.isPause()) {
            LogUtils.e(TAG, "广告SDK被暂停")
            return "广告SDK被暂停"
        }
        // Set before load(), so a second loadAd call made before the result arrives is refused.
        isLoading = true
        createOrGetAggregateAd(adContainer).load()
        // Within this class, this value is only read by the log line below.
        lastLoadAdTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_shine_request")
        LogUtils.i(TAG, "加载广告 " + "currentTime=" + lastLoadAdTime)
        return ""
    }

    /**
     * 获取广告上次行为
     */
    fun queryBehavior(): InternalBehavior? {
        return aggregateAd?.queryBehavior();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setSplashAdListener(splashAdListener: ISplashAdListener) : SplashAdController {
        this.splashAdListener = splashAdListener
        return this
    }

    /**
     * 生命周期 - 创建
     */
    override fun onCreate() {

    }

    /**
     * 生命周期 - 开始
     */
    override fun onStart() {

    }

    /**
     * 生命周期 - 继续
     */
    override fun onResume() {

    }

    /**
     * 生命周期 - 暂停
     */
    override fun onPause() {

    }

    /**
     * 生命周期 - 停止
     */
    override fun onStop() {

    }

    /**
     * 生命周期 - 销毁
     */
    override fun onDestroy() {
        destroyAggregateAd()
        // Once the listener is cleared, callbacks that arrive after destroy are logged and
        // reported but not forwarded.
        splashAdListener = null
    }

    /**
     * 广告曝光回调
     */
    override fun onExposure(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onExposure adInfo=$adInfo")
        UmengUtils.onEvent(activity, "ad_shine_exposure")
        splashAdListener?.onExposure(adInfo)
    }

    /**
     * 广告展示错误回调
     */
    override fun onRenderError(adInfo: AdInfo?, adError: AdError?) {
        // Unlike onError, this leaves isLoading unchanged.
        splashAdListener?.onRenderError(adInfo, adError)
    }

    /**
     * 广告错误回调
     *
     * @param adError 错误信息
     * @param adInfo 广告数据（注意：有可能为空）
     */
    override fun onError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onError adError=$adError adInfo=$adInfo ")
        isLoading = false
        UmengUtils.onEventObject(
            activity, "ad_shine_error", hashMapOf<String, Any>(
                "errCode" to (adError?.code ?: ""),
                "errMsg" to (adError?.msg ?: ""),
                "adEntity" to (adInfo?.toString() ?: "null")
            )
        )
        // Forwarded after isLoading is cleared, so the listener may call loadAd again from here.
        splashAdListener?.onError(adInfo, adError)
    }

    /**
     * 开屏广告关闭回调
     */
    override fun onClickClose(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onClickClose adInfo=$adInfo")
        splashAdListener?.onClickClose(adInfo)
    }

    /**
     * 广告点击回调
     */
    override fun onClickEnter(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onClickEnter adInfo=$adInfo")
        splashAdListener?.onClickEnter(adInfo)
    }

    /**
     * 开屏广告展示完成回调
     */
    override fun onFinish(adInfo: AdInfo?) {
        splashAdListener?.onFinish(adInfo)
    }

    /**
     * 广告加载完成回调
     */
    override fun onReceived(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onReceived adInfo=$adInfo")
        // Cleared before forwarding, so a listener that calls loadAd from this callback is not
        // blocked.
        isLoading = false
        UmengUtils.onEvent(activity, "ad_shine_received")
        splashAdListener?.onReceived(adInfo)
    }

}
