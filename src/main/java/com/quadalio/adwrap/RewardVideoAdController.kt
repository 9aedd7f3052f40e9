/*
 * Wraps an aggregate rewarded-video ad for one space id, keeping a queue of loaded ad goods plus
 * flags that gate loading and showing. loadAd asks the aggregate ad to load, and the result
 * arrives in onReceived, which queues the goods and shows it at once if loadAndShowAd asked for
 * that. showAd drops expired goods, takes the oldest one from the queue and keeps it as
 * showingAdGoods until a close, a video error or the next show destroys it. The error, finish and
 * close callbacks reset the flags, and onDestroy releases the aggregate ad, the queue and the
 * shown goods. Public methods return an empty string on success and a message otherwise.
 */
package com.quadalio.adwrap

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quadalio.common.base.IAdGoods
import com.quadalio.common.data.InternalBehavior
import com.quadalio.common.utils.LogUtils
import com.quadalio.common.utils.UmengUtils
import com.quadalio.core.ad.AggregateRewardVideoAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IRewardVideoAdListener
import java.util.ArrayList
import java.util.Collections

/**
 * 激励广告控制器
 */
class RewardVideoAdController(
    activity: FragmentActivity,
    lifecycle: Lifecycle,
    private var spaceId: Int
) : BaseAdController(activity, lifecycle), IRewardVideoAdListener {

    private val TAG = "AdController-RewardVideo"

    private var aggregateAd: AggregateRewardVideoAd? = null
    /**
     * 1 * 60 * 60 * 1000 = 3,600,000 ms. Once this long has passed since lastLoadAdTime, every
     * cached goods is dropped, whatever its own isExpires says.
     */
    private val EXPIRES_TIME = 1 * 60 * 60 * 1000 // 物料过期时间1小时
    /**
     * Used as a queue: onReceived appends to the end and showAd takes from the front, so the
     * oldest loaded goods is shown first.
     */
    private var adGoodsList: MutableList<IAdGoods> = Collections.synchronizedList(ArrayList())

    // 最后一次加载广告的时间
    private var lastLoadAdTime: Long = 0L
    /**
     * Set by loadAd and cleared only by onReceived or onError, so a load that never gets a
     * callback blocks every later loadAd.
     */
    private var isLoading: Boolean = false
    private var isShowing: Boolean = false

    /**
     * onReceived reads this flag and clears it, so it applies to a single load result.
     */
    private var isNeedShow: Boolean = false // 用于自动加载结束后自动展示广告
    /**
     * Held outside adGoodsList, so the expiry checks and destroyAdGoodsList never touch the goods
     * on screen; only releaseShowingAdGoods destroys it.
     */
    private var showingAdGoods: IAdGoods? = null

    private var rewardedListener: RewardedListener? = null

    /**
     * 检测并移除过期广告
     */
    private fun checkAndRemoveExpiresGoods(): Boolean {
        // Returns true when nothing usable is left, so an empty queue counts as expired. loadAd
        // then loads, and showAd refuses to show.
        if (adGoodsList.isEmpty()) {
            return true
        }
        // Example: loaded at time 0 and checked at 3,600,001 ms, the whole queue is destroyed.
        var allExpires = System.currentTimeMillis() - lastLoadAdTime > EXPIRES_TIME
        if (allExpires) {
            destroyAdGoodsList()
        } else {
            // Indexes are gathered first so the list is not changed while it is being walked. With
            // expired goods at 1 and 3, removal runs 3 and then 1, so index 1 still points at the
            // right item.
            val removeIndexes = mutableListOf<Int>()
            for (i in 0 until adGoodsList.size) {
                val each = adGoodsList[i]
                if (each.isExpires()) {
                    removeIndexes.add(i)
                }
            }
            // 移除过期的广告对象，从后往前移除以免索引错位
            removeIndexes.asReversed().forEach { index -> adGoodsList.removeAt(index).destroy() }
        }
        LogUtils.i(TAG, "checkFeedsGoodsExpires 还剩${adGoodsList.size}个广告物料未过期且未使用 allExpires=$allExpires")
        return adGoodsList.isEmpty()
    }

    /**
     * 创建或获取聚合广告对象
     */
    private fun createOrGetAggregateAd(): AggregateRewardVideoAd {
        var ad = aggregateAd
        // A destroyed aggregate ad is never reused; a new one is built with this controller as its
        // listener and cached in aggregateAd.
        if (ad != null && ad!!.isDestroy()) {
            ad = null
        }
        return ad ?: AggregateRewardVideoAd(activity, spaceId, this).also { aggregateAd = it }
    }

    private fun destroyAdGoodsList() {
        LogUtils.i(TAG, "销毁剩余${adGoodsList.size}个未使用广告物料。")
        while (adGoodsList.isNotEmpty()) {
            // Each goods leaves the list before it is destroyed, so the list never holds a
            // destroyed goods.
            adGoodsList.removeFirst().destroy()
        }
    }

    private fun destroyAggregateAd() {
        aggregateAd?.destroy()
        aggregateAd = null
    }

    init {
        addObserver()
    }

    /**
     * 外部初始化该广告位
     * 在Activity或Fragment的onCreate方法内调用可以提升广告加载速度。
     */
    fun initAggregateAd() {
        createOrGetAggregateAd()
    }

    /**
     * 拉取广告
     *
     * @param noFree 为true时关闭免广告支持
     * @return 拉取结果不空为错误信息
     */
    fun loadAd(noFree: Boolean = false): String {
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
        // 检测是否过期，若广告物料已存在则不重复加载广告
        if (!checkAndRemoveExpiresGoods()) {
            LogUtils.e(TAG, "仍有广告物料未过期且未使用，无需加载广告")
            return "仍有广告物料未过期且未使用，无需加载广告"
        }
        isLoading = true
        val ad = createOrGetAggregateAd()
        // noFree = true turns into setSupportFree(false).
        ad.setSupportFree(!noFree)
        ad.load()
        // Stamped on every load and read by checkAndRemoveExpiresGoods for the one-hour
        // whole-queue expiry.
        lastLoadAdTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_reward_video_request")
        LogUtils.i(TAG, "加载广告 " + "currentTime=" + lastLoadAdTime)
        return ""
    }

    /**
     * 加载并展示广告
     *
     * @param noFree 为true时关闭免广告支持
     * @return 拉取结果不空为错误信息
     */
    fun loadAndShowAd(noFree: Boolean = false): String {
        // An empty result means a cached goods is already on screen; any message means either an
        // ad is showing or nothing usable is cached.
        var errMsg = showAd() // 尝试直接展示广告
        if (errMsg.isEmpty()) {// 表示广告直接展示，无需加载
            return errMsg
        }
        if (errMsg.isNotEmpty()) {
            // While an ad is showing, the showAd message is returned as is and no load starts.
            if (!isShowing) {
                isNeedShow = true
                errMsg = loadAd(noFree)
                // isNeedShow stays set only when a load is still running, so that load's
                // onReceived will show the ad. Example: loadAd returns "广告正在加载中" while isLoading
                // is true, so the flag is kept; a shielded slot leaves isLoading false, so it is
                // cleared.
                if (errMsg.isNotEmpty() && !isLoading) {
                    isNeedShow = false
                }
            }
        }
        return errMsg
    }

    /**
     * 展示缓存的广告物料
     *
     * @return 展示结果不空为错误信息
     */
    fun showAd(): String {
        if (AggregateADUtils.isShieldingAdvertising(spaceId)) {
            LogUtils.e(TAG, "广告位被屏蔽，不展示广告")
            return "广告位被屏蔽，不展示广告"
        }
        if (isShowing) {
            LogUtils.e(TAG, "广告正在展示中")
            return "广告正在展示中"
        }
        if (checkAndRemoveExpiresGoods()) {
            LogUtils.e(TAG, "广告物料已过期，无法展示广告")
            return "广告物料已过期，无法展示广告"
        }
        // 取出最早的广告物料并展示，记为正在展示的物料以便在关闭广告时销毁
        adGoodsList.removeFirst().apply {
            showAd(activity)
            LogUtils.w(TAG, "展示广告")
            // Runs before the assignment below so that the old goods, not the new one, is
            // destroyed. It also clears isShowing, which is set again after this block.
            releaseShowingAdGoods() // 销毁上次展示的物料
            showingAdGoods = this
        }
        isShowing = true
        return ""
    }

    /**
     * 销毁正在展示的广告物料
     */
    fun releaseShowingAdGoods() {
        showingAdGoods?.destroy()
        showingAdGoods = null
        // Clearing the flag here lets showAd run again.
        isShowing = false
    }

    fun setRewardedListener(rewardedListener: RewardedListener): RewardVideoAdController {
        this.rewardedListener = rewardedListener
        return this
    }

    /**
     * 获取广告上次行为
     */
    fun queryBehavior(): InternalBehavior? {
        return aggregateAd?.queryBehavior();
    }

    /**
     * 广告是否展示中
     */
    fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * 广告曝光回调
     */
    override fun onExposure(adInfo: AdInfo?) {
        LogUtils.i(TAG, "onExposure adInfo=$adInfo")
        UmengUtils.onEvent(activity, "ad_reward_video_exposure")
    }

    /**
     * 广告展示错误回调
     */
    override fun onRenderError(adInfo: AdInfo?, adError: AdError?) {
        // Only the flag is reset; the shown goods stays held until a release.
        isShowing = false
    }

    /**
     * 广告错误回调
     *
     * @param adError 错误信息
     * @param adInfo 广告数据（注意：有可能为空）
     */
    override fun onError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onError adError=$adError adInfo=$adInfo ")
        // Clears all three flags, which ends a pending load and also cancels any automatic show
        // waiting on it.
        isShowing = false
        isLoading = false
        isNeedShow = false
        UmengUtils.onEventObject(
            activity, "ad_reward_video_error", hashMapOf<String, Any>(
                "errCode" to (adError?.code ?: ""),
                "errMsg" to (adError?.msg ?: ""),
                "adEntity" to (adInfo?.toString() ?: "null")
            )
        )
    }

    /**
     * 广告加载完成回调
     *
     * @param adInfo 广告数据（注意：有可能为空）
     * @param adGoods 广告接口
     */
    override fun onReceived(adInfo: AdInfo?, adGoods: IAdGoods?) {
        // Captured before the flags are cleared, so the showAd below runs for this result only.
        val needShow = isNeedShow
        isNeedShow = false
        isLoading = false
        UmengUtils.onEvent(activity, "ad_reward_video_received")
        LogUtils.i(TAG, "onReceived needShow=$needShow adGoods=${adGoods}")
        // A null goods is not queued. The showAd below then finds an empty queue and returns a
        // message that is ignored.
        adGoods?.run(adGoodsList::add)
        if (needShow) {
            showAd()
        }
    }

    /**
     * 广告视频缓存回调
     */
    override fun onVideoCached(adInfo: AdInfo?) {

    }

    /**
     * 广告视频播放完成的回调
     */
    override fun onVideoComplete(adInfo: AdInfo?) {

    }

    /**
     * 广告视频播放错误的回调
     */
    override fun onVideoError(adInfo: AdInfo?, adError: AdError?) {
        isShowing = false
        releaseShowingAdGoods()
    }

    /**
     * 广告点击回调
     */
    override fun onClickEnter(adInfo: AdInfo?) {

    }

    /**
     * 广告关闭回调
     */
    override fun onClickClose(adInfo: AdInfo?) {
        isShowing = false
        releaseShowingAdGoods()
    }

    /**
     * 广告激励回调
     */
    override fun onReward(adInfo: AdInfo?) {
        // Forwarded only when setRewardedListener was called; otherwise the reward is dropped.
        rewardedListener?.onReward(adInfo)
    }

    /**
     * 激励视频播放完毕
     */
    override fun onFinish(adInfo: AdInfo?) {
        // Only the flag is reset; the goods is destroyed later by onClickClose or by the next
        // showAd.
        isShowing = false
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
        // Clears the aggregate ad, the cached queue and the goods on screen in that order.
        // releaseShowingAdGoods also resets isShowing.
        destroyAggregateAd()
        destroyAdGoodsList()
        releaseShowingAdGoods()
    }

    /**
     * 广告激励接口
     */
    interface RewardedListener {
        fun onReward(adInfo: AdInfo?)
    }

}
