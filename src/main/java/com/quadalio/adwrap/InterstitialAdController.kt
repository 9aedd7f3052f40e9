/*
 * Manages interstitial ads for one ad space: loadAd asks an AggregateInterstitialAd for material,
 * onReceived queues each delivered IAdGoods, and showAd displays the oldest queued item and holds
 * it as showingAdGoods. isLoading, isNeedShow and isShowing coordinate requests and displays, so a
 * load started by loadAndShowAd shows its result on arrival and a second show is refused while one
 * is up. Every load and show first purges expired material: loads run only when nothing usable is
 * queued, shows only when something is. Lifecycle destruction frees the loader, the queue and the
 * displayed item.
 */
package com.quadalio.adwrap

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quadalio.common.base.IAdGoods
import com.quadalio.common.utils.LogUtils
import com.quadalio.common.utils.UmengUtils
import com.quadalio.core.ad.AggregateInterstitialAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IInterstitialAdListener
import com.quadalio.core.api.AggregateAD
import java.util.Collections

class InterstitialAdController(
    activity: FragmentActivity,
    lifecycle: Lifecycle,
    spaceId: Int
) : BaseAdController(activity, lifecycle), IInterstitialAdListener {
    private val TAG = "AdController-Interstitial"
    /**
     * Given to the loader and checked for shielding before every load and show.
     */
    private var spaceId: Int
    /**
     * Reused across loads unless null or reporting itself destroyed.
     */
    private var aggregateAd: AggregateInterstitialAd? = null//返回的是广告的总对象
    private var isLoading: Boolean = false//是否正在加载中
    /**
     * Taken when the request starts, not on receipt; the one-hour expiry of the whole queue counts
     * from here.
     */
    private var lastLoadAdTime: Long = 0//上次广告加载时间
    /**
     * Also cleared by onError and by a refused load in loadAndShowAd.
     */
    private var isNeedShow: Boolean = false//在loadAndShowAd 中变更为true，收到广告后变更为false
    //当前是否正在展示广告
    var isShowing: Boolean = false
        private set
    /**
     * 3,600,000 ms.
     */
    private val EXPIRES_TIME = 60 * 60 * 1000//1小时

    init {
        this.spaceId = spaceId
        addObserver()
    }

    /**
     * Held outside adGoodsList so expiry purges cannot destroy the ad currently displayed.
     */
    private var showingAdGoods: IAdGoods? = null
    /**
     * Appended by onReceived, consumed from the front by showAd.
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
        // With the request started at t=0, a check at t=3,600,001 ms destroys everything; at
        // t=3,599,999 only items reporting isExpires are removed.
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
                // With expired indices [0, 2], index 2 goes first, so index 0 still refers to the
                // same item.
                //广告物料过期了清理掉，不影响新的展示
                adGoodsList.removeAt(it).destroy()
            }
        }
        LogUtils.i(TAG, "checkFeedsGoodsExpires 还剩${adGoodsList.size}个广告物料未过期且未使用 allExpires=$allExpires")
        // True means the queue is empty: loadAd then proceeds, showAd then refuses.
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
        // After nulling, the next loadAd builds a fresh loader.
        aggregateAd = null
    }

    /**
     * An empty result means a request was sent; otherwise the first failing check's message is
     * returned.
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
        // Raised before load() so repeated calls are rejected until onReceived or onError lowers
        // it.
        isLoading = true
        aggregateAd = if (aggregateAd == null || aggregateAd?.isDestroy() == true) {
            AggregateInterstitialAd(activity, spaceId, this@InterstitialAdController)
        } else {
            aggregateAd
        }
        aggregateAd?.load()
        lastLoadAdTime = System.currentTimeMillis()
        UmengUtils.onEvent(activity, "ad_insert_request")
        LogUtils.i(TAG, "加载广告 currentTime=$lastLoadAdTime")
        return ""
    }

    /**
     * Falls back to loading only when showing failed and nothing is on screen, marking isNeedShow
     * first so onReceived displays the new material.
     */
    fun loadAndShowAd(): String {
        val errorMsg = showAd()
        if (errorMsg.isEmpty()) {
            //展示成功了，不需要触发预加载
        } else if (errorMsg.isNotEmpty() && !isShowing) {
            //展示失败了，需要触发加载广告流程
            isNeedShow = true
            val loadMsg = loadAd()
            // If the load was refused only because one is already running, the flag survives and
            // that running request will show its ad; any other refusal clears it.
            if (loadMsg.isNotEmpty() && !isLoading) {
                //加载请求被拒绝，不保留展示标记
                isNeedShow = false
            }
            return loadMsg
        }
        return errorMsg
    }

    override fun onReceived(adInfo: AdInfo, adGoods: IAdGoods?) {
        // Captured and reset so one loadAndShowAd triggers at most one automatic show; a null
        // adGoods ends loading without queuing anything.
        val needShow = isNeedShow
        //本次请求完成后不需要立即展示，直到下次展示流程
        isNeedShow = false
        isLoading = false
        UmengUtils.onEvent(activity, "ad_insert_received")
        LogUtils.i(TAG, "onReceived needShow=$needShow adGoods=$adGoods")
        adGoods?.run {
            adGoodsList.add(this)
        }
        if (needShow) {
            // Its message is discarded; if a check fails, the item stays queued for a later show.
            showAd()
        }
    }

    override fun onClickEnter(adInfo: AdInfo) {

    }

    /**
     * Unlike onClickClose, this leaves showingAdGoods alive until the next show or destroy.
     */
    override fun onRenderError(adInfo: AdInfo, adError: AdError) {
        isShowing = false
    }

    override fun onClickClose(adInfo: AdInfo) {
        isShowing = false
        releaseShowingAdGoods()
    }

    override fun onFinish(adInfo: AdInfo) {
        isShowing = false
    }

    override fun onError(adInfo: AdInfo?, adError: AdError?) {
        LogUtils.e(TAG, "onError adError=$adError adInfo=$adInfo ")
        isShowing = false
        isLoading = false
        isNeedShow = false
        val entity = HashMap<String, Any>()
        // Null code or message becomes an empty string, a null adInfo the text null.
        entity["errCode"] = adError?.code ?: ""//错误码
        entity["errMsg"] = adError?.msg ?: ""//错误信息
        entity["adEntity"] = adInfo?.toString() ?: "null"//广告实体
        UmengUtils.onEventObject(activity, "ad_insert_error", entity)
    }

    override fun onExposure(adInfo: AdInfo) {
        LogUtils.i(TAG, "onExposure adInfo=$adInfo")
        UmengUtils.onEvent(activity, "ad_insert_exposure")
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
        // Safe to remove because the expiry check above returned false, meaning at least one item
        // remains.
        val adGoods = adGoodsList.removeFirst()
        adGoods.showAd(activity)
        LogUtils.w(TAG, "展示广告")
        // Frees the previously displayed item before this one is assigned; since release resets
        // isShowing, the true value is written afterwards.
        releaseShowingAdGoods()
        showingAdGoods = adGoods
        isShowing = true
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
        // The loader goes first, then unshown material, then the displayed item.
        destroyAggregateAd()
        destroyAdGoodsList()
        releaseShowingAdGoods()
    }

    override fun onStart() {

    }
}
