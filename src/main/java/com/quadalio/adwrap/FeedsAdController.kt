/*
 * Loads feed ads through AggregateFeedsAd, caches the returned goods in a list and installs them
 * one at a time into the container handed to loadAd or loadAndShowAd. A main-looper handler runs
 * delayed reload and load-and-show requests and, once showAd gets a positive refresh interval, a
 * self-reposting auto-show cycle. The listener callbacks clear the loading flag, fill the cache,
 * show at once when loadAndShowAd asked for it, or schedule retries after errors. adContainer is
 * set only in loadAd, so the first loadAndShowAd call has showAd refuse for an empty container and
 * then falls through to loadAd. onDestroy cancels pending messages and destroys the SDK object,
 * cached goods and showing goods.
 */
package com.quadalio.adwrap

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quadalio.common.base.IAdGoods
import com.quadalio.common.utils.LogUtils
import com.quadalio.common.utils.UmengUtils
import com.quadalio.core.ad.AggregateFeedsAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IFeedsAdListener
import com.quadalio.core.api.AggregateAD
import java.util.Collections

/**
 * @description:
 *     时间线信息流广告
 *     广告成功加载后，需要间隔30秒以上才能加载和展示下一个广告
 *     加载间隔时间较短情况下，不会展示，但广告物料会将剩余还未使用的封装缓存至adGoodsList中
 *     待上一个广告展示后，自动加载队列中的下个广告。
 *     加载间隔时间较长情况下，不会展示队列中未使用广告，会再次发起加载新一个广告
 */
open class FeedsAdController(activity: FragmentActivity, lifecycle: Lifecycle, private val spaceId: Int) : BaseAdController(activity, lifecycle), IFeedsAdListener {

    private val TAG = "AdController-Feeds"
    /**
     * Bound to the main looper, so every delayed request below runs on the main thread.
     */
    private val handler: MessageHandler = MessageHandler(Looper.getMainLooper())
    /**
     * Set by loadAd and cleared by onReceived, onError and onFinish; while set, further loadAd
     * calls are refused.
     */
    private var isLoading = false
    /**
     * Milliseconds of the last install; onError, onClickEnter and onClickClose reset it to 0 so
     * the next interval check passes.
     */
    private var lastAdShowTime = 0L
    /**
     * Base for expiring the whole cache in checkAndRemoveExpiresGoods.
     */
    private var lastLoadAdTime = 0L
    private var adContainer: ViewGroup? = null
    private var isReshowWithStop = false
    private var isStartAutoReload = false
    /**
     * Set only by loadAndShowAd and read and cleared in onReceived; onError uses it to pick which
     * retry to post.
     */
    private var isNeedShow = false//是否需要因为及时显示而再次加载并显示广告
    private var aggregateAd: AggregateFeedsAd? = null
    private var showingAdGoods: IAdGoods? = null//当前显示的广告物料
    /**
     * Goods are appended by onReceived and taken from the front by showAd, so they are shown in
     * arrival order.
     */
    private var adGoodsList: MutableList<IAdGoods> = Collections.synchronizedList(mutableListOf())//广告物料列表

    /**
     * 上一次展示后是否未曝光
     */
    private var isUnexposed = false
    /**
     * Seconds (3600), compared with seconds since the last show in loadAndShowAd.
     */
    private val UNEXPOSED_EXPIRATION_TIME = 60 * 60//未曝光后的广告过期时间
    /**
     * Delay between auto-show runs; onReceived resets it and onError lengthens it when a refresh
     * interval is set.
     */
    private var loopTime = AdControllerUtils.DEFAULT_LOOP_TIME
    /**
     * Kept from the last showAd call and reused by the handler messages and onReceived.
     */
    private var refreshMillis = 0L //广告轮播间隔时间
    private var errorCount = 0
    /**
     * Milliseconds (one hour), compared with the time since lastLoadAdTime.
     */
    private val EXPIRES_TIME = 60 * 60 * 1000//广告物料过期时间

    private val MSG_RELOAD = 1
    private val MSG_AUTO_SHOW = 2
    private val MSG_RESHOW = 3
    private val MSG_LOAD_AND_SHOW = 4

    /**
     * Set by onStop when reshow-with-stop is enabled, or by onClickEnter; consumed by the next
     * onResume.
     */
    private var isReshowOnResume = false

    init {
        addObserver()
    }

    override fun onCreate() {

    }

    override fun onResume() {
        if (isReshowOnResume) {
            isReshowOnResume = false
            // Posted with no delay instead of called directly, so it replaces any pending
            // load-and-show request.
            reloadAndShowAd(0)
        }
    }

    override fun onPause() {

    }

    override fun onStart() {
    }

    override fun onStop() {
        if (isReshowWithStop) {
            isReshowOnResume = true
        }
    }

    override fun onDestroy() {
        // A null token removes every pending message, including the auto-show loop that would
        // otherwise keep reposting itself.
        handler.removeCallbacksAndMessages(null)
        destroyAggregateAd()
        destroyAdGoodsList()
        releaseShowingAdGoods()
        adContainer = null
    }

    private fun reload(delay: Long) {
        // Removing first collapses repeated calls into one pending message with the latest delay;
        // reshow and reloadAndShowAd follow the same pattern.
        handler.removeMessages(MSG_RELOAD)
        handler.sendEmptyMessageDelayed(MSG_RELOAD, delay)
    }

    private fun reshow(delay: Long) {
        handler.removeMessages(MSG_RESHOW)
        handler.sendEmptyMessageDelayed(MSG_RESHOW, delay)
    }

    private fun reloadAndShowAd(delay: Long) {
        handler.removeMessages(MSG_LOAD_AND_SHOW)
        handler.sendEmptyMessageDelayed(MSG_LOAD_AND_SHOW, delay)
    }

    private fun startAutoShow() {
        // The flag is only ever set here, so the loop starts once per controller even if showAd is
        // called again with another interval.
        if (isStartAutoReload) {
            return
        }
        isStartAutoReload = true
        handler.removeMessages(MSG_AUTO_SHOW)
        handler.sendEmptyMessageDelayed(MSG_AUTO_SHOW, loopTime)
    }

    /**
     * 检查广告物料缓存队列，删除无效广告物料
     * @return true-所有广告物料无效
     */
    private fun checkAndRemoveExpiresGoods(): Boolean {
        // An empty cache counts as "all invalid", which lets loadAd go on to a new request.
        if (adGoodsList.isEmpty()) {
            return true
        }
        val currentTime = System.currentTimeMillis()
        val needRemoveList = ArrayList<Int>()
        // If the last load was 61 minutes ago, 3,660,000 ms > 3,600,000 ms, so the whole cache is
        // destroyed whatever each item's own expiry says.
        val isAllExpires = (currentTime - lastLoadAdTime) > EXPIRES_TIME
        if (isAllExpires) {
            destroyAdGoodsList()
        } else {
            adGoodsList.forEachIndexed { index, adGoods ->
                if (adGoods.isExpires()) {
                    needRemoveList.add(index)
                }
            }
            // 倒序删除，避免下标偏移
            needRemoveList.reversed().forEach {
                // With [a, b, c] and expired indices [0, 2], removing 2 then 0 leaves [b];
                // removing 0 first would shift c to index 1 and removeAt(2) would throw.
                adGoodsList.removeAt(it).destroy()
            }
        }
        LogUtils.i(TAG, "是否全部过期=$isAllExpires，还剩${adGoodsList.size}个广告物料未过期且未使用。")
        return adGoodsList.isEmpty()
    }

    /**
     * 销毁广告物料缓存队列中物料
     */
    fun destroyAdGoodsList() {
        LogUtils.i(TAG, "销毁剩余${adGoodsList.size}个未使用广告物料。")
        // Each removed item is destroyed as the list drains from the front.
        while (adGoodsList.isNotEmpty()) {
            adGoodsList.removeFirst().destroy()
        }
    }

    /**
     * 设置停止显示广告时是否恢复时重新显示
     */
    fun setReshowWithStop(isReshowWithStop: Boolean): FeedsAdController {
        // Returns this so the setter can be chained after construction.
        this.isReshowWithStop = isReshowWithStop
        return this
    }

    /**
     * 销毁广告
     */
    fun destroyAggregateAd() {
        aggregateAd?.destroy()
        // Nulling the field makes the next loadAd build a new SDK object.
        aggregateAd = null
    }

    /**
     * 获取需要加载的广告图尺寸，子类可重新。
     * @return 广告图宽高
     */
    open fun getPicSize() = intArrayOf(0, 0)

    private fun getDisplayPicSize(): IntArray {
        val picSizes = getPicSize()
        val output = intArrayOf(0, 0)
        // An array with fewer than two values falls back to 0 by 0.
        if (picSizes.size >= 2) {
            output[0] = picSizes[0]
            output[1] = picSizes[1]
        }
        return output
    }

    /**
     * 计算下一次轮播时间
     */
    private fun getNextLoopTime(errorCount: Int) = AdControllerUtils.getNextLoopTime(errorCount)

    /**
     * 获取广告容器宽度减左右Padding，子类可重载。
     */
    open fun getContainerWidth() = 0

    /**
     * 加载下一个轮播广告
     * @param adContainer 广告容器
     */
    open fun loadAd(adContainer: ViewGroup): String {
        // Stored before any check, so even a refused load leaves showAd a container to install
        // into.
        this.adContainer = adContainer
        if (isActivityDestroy(activity)) {
            val message = "Activity已销毁，无法加载广告"
            LogUtils.e(TAG, message)
            return message
        }
        if (isPause) {
            val message = "Activity或者Fragment不可见，无法加载广告"
            LogUtils.e(TAG, message)
            return message
        }
        //广告是否被屏蔽
        if (AggregateADUtils.isShieldingAdvertising(spaceId)) {
            val message = "广告位被屏蔽，无法加载广告"
            LogUtils.e(TAG, message)
            return message
        }
        //广告SDK是否被暂停
        if (AggregateAD.isPause()) {
            val message = "广告SDK被暂停，无法加载广告"
            LogUtils.e(TAG, message)
            return message
        }
        //队列中是否有未过期且未使用广告
        if (!checkAndRemoveExpiresGoods()) {
            val message = "仍有${adGoodsList.size}个广告物料未过期且未使用，无需加载广告"
            LogUtils.e(TAG, message)
            return message
        }
        //是否正在加载广告
        if (isLoading) {
            val message = "广告正在加载中"
            LogUtils.e(TAG, message)
            return message
        }
        isLoading = true
        // A new SDK object is built with the current container only when none exists or the old
        // one is destroyed; otherwise the existing one is reused as is.
        if (aggregateAd == null || aggregateAd!!.isDestroy()) {
            aggregateAd = AggregateFeedsAd(activity, spaceId, adContainer, this)
        }
        val size = getDisplayPicSize()
        aggregateAd!!.picWidth = size[0]
        aggregateAd!!.picHeight = size[1]
        aggregateAd!!.setLoadCount(1)
        aggregateAd!!.setContainerWidth(getContainerWidth())
        aggregateAd!!.load()
        // Taken after load() is issued, not when goods arrive.
        lastLoadAdTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_feeds_request")
        LogUtils.i(TAG, "加载广告 currentTime=$lastLoadAdTime")
        // An empty string means the request went out; any other value is the reason it was
        // refused.
        return ""
    }

    /**
     * 展示广告
     * @param refreshMillis 轮播间隔；0 - 不轮播
     */
    open fun showAd(refreshMillis: Long): String {
        // Stored before the checks, so handler messages reuse it even when this call returns a
        // refusal.
        this.refreshMillis = refreshMillis
        if (refreshMillis > 0) {
            startAutoShow()
        }
        if (isActivityDestroy(activity)) {
            val message = "Activity已销毁，不展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        if (isPause) {
            val message = "Activity或者Fragment不可见，不展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        val requestTime =
            if (refreshMillis > 0) refreshMillis / 1000 else getShowLeastSecond()//最小广告请求间隔时间
        val currentTime = System.currentTimeMillis()
        // Integer division truncates: a show 29.9 s ago gives 29 < 30, so it is refused.
        if ((currentTime - lastAdShowTime) / 1000 < requestTime) {// 间隔时间太短无法返回新广告
            val message = "刷新时间${refreshMillis / 1000}秒，距离上一次展示不足${requestTime}秒，不展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        //判断广告位屏蔽
        if (AggregateADUtils.isShieldingAdvertising(spaceId)) {
            val message = "广告位被屏蔽，不展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        if (AggregateAD.isPause()) {
            val message = "广告SDK被暂停，不展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        val adContainer = this.adContainer
        if (adContainer == null) {
            val message = "广告容器为空，不展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        // This only reports an empty cache; it does not start a load itself.
        if (checkAndRemoveExpiresGoods()) {
            val message = "广告物料已过期，无法展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        val goods = adGoodsList.removeFirst()//取出缓存物料
        goods.installTo(adContainer)//安装到广告容器中
        // The previous goods are destroyed after the new ones are installed; release also clears
        // isUnexposed, which is why it is set again next.
        releaseShowingAdGoods()
        isUnexposed = true
        showingAdGoods = goods
        lastAdShowTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_feeds_install")
        LogUtils.w(TAG, "广告展示 currentTime=$lastAdShowTime ")
        return ""
    }

    /**
     * 释放正在显示的广告
     */
    fun releaseShowingAdGoods() {
        LogUtils.i(TAG, "释放当前使用广告物料showingAdGoods=$showingAdGoods")
        showingAdGoods?.destroy()
        showingAdGoods = null
        isUnexposed = false
    }

    /**
     * 加载广告并显示。
     */
    open fun loadAndShowAd(adContainer: ViewGroup, duration: Long): String {
        // Cached goods are tried first; an empty message means one was installed and no load is
        // needed.
        var message = showAd(duration)
        // 缓存物料已展示，无需加载
        if (message.isEmpty()) {
            return message
        }
        // showAd may have refused for another reason, such as an empty cache, so these checks
        // decide whether a fresh load is worthwhile.
        val secondsSinceLastShow = (System.currentTimeMillis() - lastAdShowTime) / 1000
        // 实际刷新时间(刷新时间 0 属于自动适配刷新时间)
        val showTime = if (duration > 0) duration / 1000 else getShowLeastSecond()
        // 无需重复刷新
        if (secondsSinceLastShow < showTime) {
            message = "刷新时间${duration / 1000}秒，" +
                "距离上一次展示不足${showTime}秒，不加载并展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        // 上一个广告未曝光且间隔时间未超过未曝光过期时间
        if (isUnexposed && secondsSinceLastShow < UNEXPOSED_EXPIRATION_TIME) {
            message = "上一个广告没有曝光且间隔时间未超过$UNEXPOSED_EXPIRATION_TIME" +
                "秒，不加载并展示广告"
            LogUtils.e(TAG, message)
            return message
        }
        // Set before loadAd, which may still refuse, so the flag can stay set until a later
        // onReceived.
        isNeedShow = true
        return loadAd(adContainer)
    }

    inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_RELOAD -> {
                    if ((adContainer == null || loadAd(adContainer!!) == null)) {
                        LogUtils.e(TAG, "容器为空，无法重新加载广告")
                    }
                }

                MSG_RESHOW -> {
                    showAd(refreshMillis)
                }

                MSG_LOAD_AND_SHOW -> {
                    if (adContainer == null || loadAndShowAd(adContainer!!, refreshMillis) == null) {
                        LogUtils.e(TAG, "容器为空，无法重新加载并展示广告")
                    }
                }

                MSG_AUTO_SHOW -> {
                    if ((adContainer == null || loadAndShowAd(adContainer!!, refreshMillis) == null)) {
                        LogUtils.e(TAG, "容器为空，无法自动展示广告")
                    }
                    // Reposted after every run, whatever the result, and reads loopTime at that
                    // moment, so backoff from onError stretches the next cycle.
                    sendEmptyMessageDelayed(MSG_AUTO_SHOW, loopTime)
                }
            }
        }
    }

    // IFeedsAdListener start
    override fun onReceived(adInfo: AdInfo?, adGoodsList: List<IAdGoods>?) {
        // Captured before clearing so the show decision uses the request that produced this
        // response.
        val needShow = isNeedShow
        isNeedShow = false
        isLoading = false
        // A success resets the backoff delay and the error count.
        loopTime = AdControllerUtils.DEFAULT_LOOP_TIME
        errorCount = 0
        UmengUtils.onEvent(activity, "ad_feeds_received")
        LogUtils.i(TAG, "onReceived needShow=$needShow adGoods=${adGoodsList?.size} adInfo=$adInfo")
        if (!adGoodsList.isNullOrEmpty()) {
            this.adGoodsList.addAll(adGoodsList)
        }
        if (needShow) {
            showAd(refreshMillis)
        }
    }

    override fun onError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onError adError=$adError adInfo=$adInfo ")
        isLoading = false
        isUnexposed = false
        lastAdShowTime = 0L
        errorCount += 1
        // With a refresh interval, retrying is left to the auto-show loop with a longer loopTime;
        // otherwise up to three retries are posted, and the fourth error posts none.
        if (refreshMillis > 0) {
            loopTime = getNextLoopTime(errorCount)
        } else if (errorCount <= 3) {
            // errorCount 2 gives 30000 ms; the three retries wait 15, 30 and 45 s.
            val time = 15 * 1000L * errorCount
            if (isNeedShow) {
                reloadAndShowAd(time)
            } else {
                reload(time)
            }
        }
        UmengUtils.onEventObject(activity, "ad_feeds_error", mutableMapOf<String, Any>().apply {
            put("errorCount", "$errorCount")
            // Null errors or infos are reported as an empty string or "null" rather than skipped.
            put("errCode", "${adError?.code ?: ""}")
            put("errMsg", "${adError?.msg ?: ""}")
            put("adEntity", "${adInfo?.toString() ?: "null"}")
        })
    }

    override fun onRenderError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onRenderError adError=$adError adInfo=$adInfo ")
    }

    override fun onExposure(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onExposure adInfo=$adInfo isUnexposed=$isUnexposed")
        // The exposure event is sent once per installed item; later exposures of the same item are
        // only logged.
        if (isUnexposed) {
            UmengUtils.onEvent(activity, "ad_feeds_exposure")
        }
        isUnexposed = false
    }

    override fun onClickEnter(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onClickEnter adInfo=$adInfo")
        lastAdShowTime = 0L
        // After returning from the ad's page, onResume posts an immediate load-and-show, and the
        // reset time lets it pass the interval check.
        isReshowOnResume = true
    }

    override fun onClickClose(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onClickClose adInfo=$adInfo")
        lastAdShowTime = 0L
        // The reset time lets the replacement pass the minimum-interval checks at once.
        reloadAndShowAd(0)
    }

    override fun onFinish(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onFinish adInfo=$adInfo")
        // Only the loading flag is cleared here; the cache and timers are left unchanged.
        isLoading = false
    }
    // IFeedsAdListener end

    /**
     * 获取最小展示间隔秒
     */
    open fun getShowLeastSecond() = 30L

}
