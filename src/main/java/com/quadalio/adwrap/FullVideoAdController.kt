/*
 * Manages full-screen video ads for one ad space: loadAd asks an AggregateFullScreenVideoAd for
 * material, onReceived queues each delivered IAdGoods, and showAd takes the oldest queued item and
 * keeps it as showingAdGoods until it is released. Three flags coordinate the flow: isLoading
 * blocks overlapping requests, isNeedShow makes the next received ad display at once, and
 * isShowing blocks a second show. Expiry is checked before every load and show, so a load starts
 * only when no usable material is queued, and a show proceeds only when some is. On destroy the
 * loader, the queue and the shown item are all freed.
 */
package com.quadalio.adwrap

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quadalio.common.base.IAdGoods
import com.quadalio.common.utils.LogUtils
import com.quadalio.common.utils.UmengUtils
import com.quadalio.core.ad.AggregateFullScreenVideoAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IFullScreenVideoAdListener
import com.quadalio.core.api.AggregateAD
import java.util.Collections

class FullVideoAdController(
    activity: FragmentActivity,
    lifecycle: Lifecycle,
    spaceId: Int
) : BaseAdController(activity, lifecycle), IFullScreenVideoAdListener {
    private val TAG = "AdController-FullVideo"
    /**
     * Passed to the loader and checked against AggregateADUtils shielding before every load and
     * show.
     */
    private var spaceId: Int
    /**
     * Created by loadAd on first use and reused across loads until it reports itself destroyed or
     * destroyAggregateAd nulls it.
     */
    private var aggregateAd: AggregateFullScreenVideoAd? = null
    private var isLoading: Boolean = false
    /**
     * Set when a request starts, not when material arrives; expiry of the whole queue is measured
     * from it.
     */
    private var lastLoadAdTime: Long = 0
    /**
     * Set only by loadAndShowAd; cleared by onReceived, onError, or a refused load.
     */
    private var isNeedShow: Boolean = false
    var isShowing: Boolean = false
        private set
    /**
     * 60 * 60 * 1000 = 3,600,000 ms.
     */
    private val EXPIRES_TIME = 60 * 60 * 1000//1小时

    init {
        this.spaceId = spaceId
        addObserver()
    }


    /**
     * Kept off adGoodsList, so expiry checks never destroy the item on screen; only
     * releaseShowingAdGoods destroys it.
     */
    private var showingAdGoods: IAdGoods? = null
    /**
     * Oldest first: onReceived appends and showAd takes from the front.
     */
    private val adGoodsList: MutableList<IAdGoods> = Collections.synchronizedList(mutableListOf())
    /**
     * 检查广告物料是否过期，将过期的广告物料都销毁
     * @return true 没有未过期的广告物料，否则反之
     */
    private fun checkAndRemoveExpiresGoods(): Boolean {
        if (adGoodsList.isEmpty()) {
            return true
        }
        // If the request started at t=0 and now is t=3,600,001 ms, every queued item is destroyed
        // regardless of its own isExpires; within the hour, each item's own flag decides.
        val allExpires = System.currentTimeMillis() - lastLoadAdTime > EXPIRES_TIME
        if (allExpires) {
            destroyAdGoodsList()
        } else {
            val indexList: MutableList<Int> = mutableListOf()
            //list集合中的元素个数
            val size = adGoodsList.size

            //循环遍历集合,判断是否过期
            for (i in 0 until size) {
                if (adGoodsList[i].isExpires) {
                    indexList.add(i)
                }
            }
            //从后往前移除，避免下标偏移
            indexList.asReversed().forEach {
                // With expired indices [1, 3], index 3 is removed first, so index 1 still points
                // at the same item.
                //广告物料过期了清理掉，不影响新的展示
                adGoodsList.removeAt(it).destroy()
            }
        }
        LogUtils.i(TAG, "checkFeedsGoodsExpires 还剩${adGoodsList.size}个广告物料未过期且未使用 allExpires=$allExpires")
        // True means nothing usable remains: loadAd treats that as permission to load, showAd as a
        // reason to refuse.
        return adGoodsList.isEmpty()
    }

    /**
     * 销毁所有未使用的广告物料
     */
    fun destroyAdGoodsList() {
        LogUtils.i(TAG, "销毁剩余${adGoodsList.size}个未使用广告物料。")
        while (adGoodsList.isNotEmpty()) {
            // Draining from the front destroys each item once and leaves the list empty.
            adGoodsList.removeFirst().destroy()
        }
    }

    fun destroyAggregateAd() {
        aggregateAd?.destroy()
        aggregateAd = null
    }

    /**
     * Returns an empty string when a request was started, otherwise the reason for refusal; the
     * first failing check wins.
     */
    fun loadAd(): String {
        if (isActivityDestroy(activity)) {
            LogUtils.e(TAG, "Activity已销毁，无法加载广告")
            return "Activity已销毁，无法加载广告"
        }
        if (isLoading) {
            LogUtils.e(TAG, "广告正在加载中")
            return "广告正在加载中"
        }
        if (AggregateADUtils.isShieldingAdvertising(spaceId)) {
            LogUtils.e(TAG, "广告位被屏蔽，无法加载广告")
            return "广告位被屏蔽，无法加载广告"
        }
        if (AggregateAD.isPause()) {
            LogUtils.e(TAG, "广告SDK被暂停，无法加载广告")
            return "广告SDK被暂停，无法加载广告"
        }
        if (!checkAndRemoveExpiresGoods()) {
            LogUtils.e(TAG, "仍有广告物料未过期且未使用，无需加载广告")
            return "仍有广告物料未过期且未使用，无需加载广告"
        }
        // Set before load() so a second call during the request is refused; cleared only by
        // onReceived or onError.
        isLoading = true
        aggregateAd = if (aggregateAd == null || aggregateAd?.isDestroy() == true) {
            AggregateFullScreenVideoAd(activity, spaceId, this@FullVideoAdController)
        } else {
            aggregateAd
        }
        aggregateAd?.load()
        lastLoadAdTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_full_video_request")
        LogUtils.i(TAG, "加载广告 currentTime=$lastLoadAdTime")
        return ""
    }

    /**
     * Shows queued material if possible; only when that fails and no ad is already showing does it
     * request a load and mark isNeedShow so the result is shown on arrival.
     */
    fun loadAndShowAd(): String {
        val errorMsg = showAd()
        if (errorMsg.isEmpty()) {
            //展示成功了，不需要触发预加载
        } else if (errorMsg.isNotEmpty() && !isShowing) {
            //展示失败了，需要触发加载广告流程
            isNeedShow = true
            val loadMsg = loadAd()
            // A refusal because a load is already in flight leaves isLoading true and keeps the
            // flag, so the pending request shows its ad; any other refusal drops it.
            if (loadMsg.isNotEmpty() && !isLoading) {
                //加载请求被拒绝，不保留展示标记
                isNeedShow = false
            }
            return loadMsg
        }
        return errorMsg
    }

    override fun onReceived(adInfo: AdInfo, adGoods: IAdGoods?) {
        // Read then cleared, so only the request that set it triggers a show; a null adGoods still
        // ends loading but queues nothing.
        val needShow = isNeedShow
        //本次请求完成后不需要立即展示，直到下次展示流程
        isNeedShow = false
        isLoading = false
        UmengUtils.onEvent(activity, "ad_full_video_received")
        LogUtils.i(TAG, "onReceived needShow=$needShow adGoods=$adGoods")
        adGoods?.run {
            adGoodsList.add(this)
        }
        if (needShow) {
            showAd()
        }
    }

    override fun onVideoComplete(adInfo: AdInfo) {

    }

    override fun onClickEnter(adInfo: AdInfo) {

    }

    /**
     * Only the flag is cleared; showingAdGoods stays until a later show, close, video error or
     * destroy releases it.
     */
    override fun onRenderError(adInfo: AdInfo, adError: AdError) {
        isShowing = false
    }


    override fun onClickClose(adInfo: AdInfo) {
        isShowing = false
        releaseShowingAdGoods()
    }

    override fun onVideoCached(adInfo: AdInfo) {

    }

    override fun onFinish(adInfo: AdInfo) {
        isShowing = false
    }

    override fun onVideoError(adInfo: AdInfo, adError: AdError) {
        isShowing = false
        releaseShowingAdGoods()
    }

    override fun onError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onError adError=$adError adInfo=$adInfo ")
        isShowing = false
        isLoading = false
        isNeedShow = false
        val entity = HashMap<String, Any>()
        // A missing code or message is recorded as an empty string, a missing adInfo as the text
        // null.
        entity["errCode"] = adError?.code ?: ""//错误码
        entity["errMsg"] = adError?.msg ?: ""//错误信息
        entity["adEntity"] = adInfo?.toString() ?: "null"//广告实体
        UmengUtils.onEventObject(activity, "ad_full_video_error", entity)
    }

    override fun onExposure(adInfo: AdInfo) {
        LogUtils.i(TAG, "onExposure adInfo=$adInfo")
        UmengUtils.onEvent(activity, "ad_full_video_exposure")
    }

    fun releaseShowingAdGoods() {
        showingAdGoods?.destroy()
        showingAdGoods = null
        isShowing = false
    }

    fun showAd(): String {
        if (isActivityDestroy(activity)) {
            LogUtils.e(TAG, "Activity已经被销毁")
            return "Activity已经被销毁"
        }
        if (isPause) {
            LogUtils.e(TAG, "Activity或者Fragment不可见不加载广告")
            return "Activity或者Fragment不可见不加载广告"
        }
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
        // checkAndRemoveExpiresGoods just returned false, so the queue is non-empty here.
        val adGoods = adGoodsList.removeFirst()
        adGoods.showAd(activity)
        // Destroys the previously shown item, not this one, which is not yet assigned; release
        // also clears isShowing, so isShowing must be set after it.
        releaseShowingAdGoods()
        showingAdGoods = adGoods
        isShowing = true
        LogUtils.w(TAG, "展示广告")
        return ""
    }

    override fun onResume() {

    }

    override fun onStop() {

    }

    override fun onCreate() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {
        // Frees the loader first so no further material arrives, then the unshown queue, then the
        // item on screen.
        destroyAggregateAd()
        destroyAdGoodsList()
        releaseShowingAdGoods()
    }

    override fun onStart() {

    }
}
