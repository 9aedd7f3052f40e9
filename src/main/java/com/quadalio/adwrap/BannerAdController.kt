/*
 * Drives a banner for one ad space inside an Activity by wrapping AggregateBannerAd and reacting
 * to its callbacks. loadAd runs a chain of guards before it creates or reuses the ad and starts a
 * request: destroyed activity, paused lifecycle, subclass veto, minimum interval, paused SDK,
 * shielded space and a load already in flight. Retries go through a main-looper Handler.
 * MSG_RELOAD is a one-shot reload sent after errors, close clicks or a resume. MSG_AUTO_RELOAD
 * repeats while refreshMillis is positive, and onError lengthens its period. Lifecycle hooks from
 * BaseAdController arm a reload on resume after a stop or click, and onDestroy clears the handler
 * and the ad.
 */
package com.quadalio.adwrap

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.quadalio.common.utils.LogUtils
import com.quadalio.common.utils.UmengUtils
import com.quadalio.common.utils.Util
import com.quadalio.core.ad.AggregateBannerAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IBannerAdListener
import com.quadalio.core.api.AggregateAD

/**
 *  banner
 */
open class BannerAdController constructor(
    activity: Activity,
    lifecycle: Lifecycle,
    private val spaceId: Int
) : BaseAdController(activity, lifecycle),
    IBannerAdListener {

    private val TAG = "AdController-Banner"

    /**
     * When true, onStop sets isReshowOnResume, so the next resume reloads at once.
     */
    private var isReshowWithStop = false

    //是否在从后台切换回前台时重新加载广告
    private var isReshowOnResume = false
    /**
     * Consecutive failures since the last onReceived; onError uses it for both retry paths.
     */
    private var errorCount = 0
    /**
     * Set only once every guard in loadAd has passed, cleared by onReceived, onError or
     * destroyAggregateAd; it blocks overlapping requests.
     */
    private var isLoading = false
    private var aggregateAd: AggregateBannerAd? = null

    //上次加载广告时间
    var lastLoadAdTime: Long = 0
        private set
    /**
     * Kept from the last loadAd call so handler messages can reload into the same container.
     */
    private var adContainer: ViewGroup? = null

    private var refreshMillis: Int = 0//banner 刷新时间 毫秒 小于等于0不刷新

    private val handler = AdReloadHandler(Looper.getMainLooper())
    private var isStartAutoReload = false
    private val MSG_RELOAD = 1//检测定时器
    private val MSG_AUTO_RELOAD = 2//检测定时器

    private var loopTime: Long = AdControllerUtils.DEFAULT_LOOP_TIME//下次重试时间
    private fun getNextLoopTime(errCount: Int): Long {
        return AdControllerUtils.getNextLoopTime(errCount)
    }

    /**
     * Bound to the main looper, so reloads triggered by messages run on the UI thread.
     */
    inner class AdReloadHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_RELOAD) {
                //重新加载广告
                adContainer?.let { loadAd(it) }
            } else if (msg.what == MSG_AUTO_RELOAD) {
                //重新加载广告
                adContainer?.let { loadAd(it) }
                // Reposts itself after each tick and reads loopTime again, so a period changed by
                // onError applies from the next cycle; the loop stops only when onDestroy clears
                // the queue.
                sendEmptyMessageDelayed(MSG_AUTO_RELOAD, loopTime)
            }
        }
    }

    init {
        loopTime = AdControllerUtils.DEFAULT_LOOP_TIME //默认重试时间10秒

        // Registers with the lifecycle as soon as the controller is built.
        addObserver()
    }

    /**
     * 刷新时间间隔 ms
     * 指定时间间隔之后才会刷新
     */
    fun setRefreshMillis(refreshMillis: Int): BannerAdController {
        // Also sets the minimum spacing in loadAd: for example, 60000 refuses any new request
        // within 60 seconds of the last one.
        this.refreshMillis = refreshMillis
        return this
    }

    fun setReshowWithStop(isReshowWithStop: Boolean): BannerAdController {
        this.isReshowWithStop = isReshowWithStop
        return this
    }

    open fun isNotLoadAd(): Boolean {
        return false
    }

    open fun isNightModel(): Boolean {
        return false
    }


    override fun onStart() {

    }

    override fun onCreate() {
    }

    /**
     * Replaces any pending one-shot reload, so only the latest delay counts.
     */
    private fun reloadAd(delayMillis: Long) {
        LogUtils.i(TAG, "reloadAd delayMillis=$delayMillis")
        handler.removeMessages(MSG_RELOAD)
        handler.sendEmptyMessageDelayed(MSG_RELOAD, delayMillis)
    }

    private fun startAutoReload() {
        // Starts at most once per controller, because isStartAutoReload is never set back to
        // false.
        if (!isStartAutoReload) {
            LogUtils.i(TAG, "startAutoReload")
            isStartAutoReload = true
            handler.removeMessages(MSG_AUTO_RELOAD)
            handler.sendEmptyMessageDelayed(MSG_AUTO_RELOAD, loopTime)
        }
    }

    fun destroyAggregateAd() {
        aggregateAd?.destroy()
        aggregateAd = null
        // Clearing isLoading lets the next loadAd start a fresh request instead of being refused.
        isLoading = false
    }

    /**
     * 广告定制化的长宽比，返回的长宽比 width,height
     */
    open fun getRatio(): IntArray {
        //640*100 比例
        val px =
            Util.calculateWHRatioOfWidth(640, 100, activity.resources.displayMetrics.widthPixels)
        return intArrayOf(px[0].toInt(), px[1].toInt())
    }

    /**
     * 加载广告
     */
    open fun loadAd(adContainer: ViewGroup): String {
        // Returns an empty string when a request is sent; otherwise it returns the reason it
        // skipped, which is also logged.
        this.adContainer = adContainer
        // Auto refresh is armed even when a guard below rejects this call, so the loop keeps
        // retrying later.
        if (this.refreshMillis > 0) {
            //开启自动刷新
            startAutoReload()
        }
        if (isActivityDestroy(activity)) {
            val msg = "Activity已经被销毁"
            LogUtils.e(TAG, msg)
            return msg
        }
        if (this.isPause) {
            val msg = "Activity或者Fragment不可见不加载广告"
            LogUtils.e(TAG, msg)
            return msg
        }
        if (isNotLoadAd()) {
            val msg = "广告被isNotLoadAd复写方法屏蔽"
            LogUtils.e(TAG, msg)
            return msg
        }
        val refreshMillis = this.refreshMillis
        // Spacing in seconds is refreshMillis/1000, or 30 when refresh is off. Example: 45000
        // gives 45, so a call 20 s after the last request is refused. Values below 1000 give 0, so
        // no call is throttled.
        val internal = if (refreshMillis <= 0) 30 else refreshMillis / 1000
        if ((System.currentTimeMillis() - this.lastLoadAdTime) / 1000 < internal) {
            val msg =
                "刷新时间" + this.refreshMillis / 1000 + "秒，加载间隔不足" + internal + "秒，不加载广告"
            LogUtils.e(TAG, msg)
            return msg
        }
        if (AggregateAD.isPause()) {
            val msg = "广告SDK被暂停"
            LogUtils.e(TAG, msg)
            return msg
        }
        if (AggregateADUtils.isShieldingAdvertising(spaceId)) {
            val msg = "广告位被屏蔽"
            LogUtils.e(TAG, msg)
            return msg
        }
        if (isLoading) {
            val msg = "广告已经在加载中"
            LogUtils.e(TAG, msg)
            return msg
        }
        isLoading = true
        var aggregateAd = this.aggregateAd
        if (aggregateAd != null) {
            // A destroyed ad is replaced, while a live one is reused and keeps the container it
            // was created with.
            if (aggregateAd.isDestroy) {
                aggregateAd = null
            }
        }
        if (aggregateAd == null) {
            aggregateAd = AggregateBannerAd(activity, spaceId, adContainer, this)
        }
        aggregateAd.autoRefreshInterval = getAutoRefreshInterval()
        aggregateAd.nightMode = (isNightModel())
        val ratioArr = getRatio()
        aggregateAd.setRatio(ratioArr[0], ratioArr[1])
        aggregateAd.load()
        this.aggregateAd = aggregateAd
        // Stamped when the request is sent, not when it succeeds.
        lastLoadAdTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_banner_request")
        LogUtils.w(TAG, "发起广告请求 currentTime=$lastLoadAdTime")
        return ""
    }

    /**
     * banner自动刷新，不刷新不用复写，返回0
     */
    open fun getAutoRefreshInterval(): Int {
        return 0
    }


    override fun onResume() {
        // Reloads right away if a stop or an ad click left the flag set.
        if (isReshowOnResume) {
            isReshowOnResume = false
            reloadAd(0)
        }
    }


    override fun onPause() {
    }


    override fun onStop() {
        if (isReshowWithStop) {
            isReshowOnResume = true
        }
    }


    override fun onDestroy() {
        // Drops pending reload messages so no tick calls loadAd after destruction.
        handler.removeCallbacksAndMessages(null)
        destroyAggregateAd()
        adContainer = null
    }


    override fun onExposure(adInfo: AdInfo?) {
        LogUtils.i(this.TAG, "onExposure adInfo=$adInfo")
        UmengUtils.onEvent(activity, "ad_banner_exposure")
    }


    override fun onReceived(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onReceived adInfo=$adInfo")
        isLoading = false
        // A success clears the error streak, so the next failure starts back-off from the
        // beginning.
        errorCount = 0
        // Back to DEFAULT_LOOP_TIME, undoing any back-off from earlier errors.
        loopTime = AdControllerUtils.DEFAULT_LOOP_TIME//收到广告后重新设置默认重试时间
        UmengUtils.onEvent(activity, "ad_banner_received")
    }


    override fun onRenderError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onRenderError adError=$adError adInfo=$adInfo ")
    }


    override fun onError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onError adError=$adError adInfo=$adInfo ")
        isLoading = false
        lastLoadAdTime = 0 //出错，重置
        errorCount += 1
        // With auto refresh, only the loop period grows (the 4th error gives 30000), and the
        // running MSG_AUTO_RELOAD loop does the retry. Without auto refresh, the first three
        // errors schedule one-shot retries at 15, 30 and 45 s, and later errors schedule none.
        if (refreshMillis > 0) {
            //如果是定时刷新，获取 间隔下次时间
            loopTime = getNextLoopTime(errorCount)
            LogUtils.i(TAG, "下次重试时间=$loopTime")
        } else if (errorCount <= 3) {
            //错误次数*15秒后重试
            reloadAd((errorCount * 15000).toLong())
        }
        val map = HashMap<String, Any>()
        map["errorCount"] = errorCount.toString()
        map["errCode"] = adError?.code ?: ""
        map["errMsg"] = adError?.msg ?: ""
        map["adEntity"] = adInfo?.toString() ?: "null"
        UmengUtils.onEventObject(activity, "ad_banner_error", map)
    }

    override fun onClickEnter(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onClickEnter adInfo=$adInfo")
        lastLoadAdTime = 0
        // Clearing the timestamp and arming the flag make the next onResume reload without waiting
        // for the interval.
        isReshowOnResume = true
    }

    override fun onClickClose(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onClickClose adInfo=$adInfo")
        // A closed banner is requested again at once; the zeroed timestamp lets it pass the
        // interval check.
        lastLoadAdTime = 0
        reloadAd(0)
    }

    override fun onFinish(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onFinish adInfo=$adInfo")
    }
}
