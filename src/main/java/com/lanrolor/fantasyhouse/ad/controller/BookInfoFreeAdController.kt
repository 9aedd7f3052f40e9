/*
 * Loads one feeds ad for a position into a caller's container, and shows it only if a show is
 * still pending when it arrives. loadAd stores the container and position, then guards decide
 * whether to start a request. Listener callbacks clear the loading and waitingShow flags and queue
 * reloads on the main thread. Each resume re-runs loadAd with the stored values, a pause blocks
 * both loading and showing, and destroy releases the ad and its goods.
 */
package com.lanrolor.fantasyhouse.ad.controller

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lanrolor.fantasyhouse.config.NightModeConfig
import app.core.base.util.LogUtil
import com.quadalio.core.api.AggregateAD
import com.quadalio.common.base.IAdGoods
import com.quadalio.core.ad.AggregateFeedsAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IFeedsAdListener
import java.lang.ref.SoftReference

class BookInfoFreeAdController(activity: FragmentActivity) : BaseAdController(activity) {

    /**
     * Held softly, so a cleared container makes postLoadAd and showAd stop quietly.
     */
    private var adContainerRef: SoftReference<ViewGroup>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var feedsAd: AggregateFeedsAd? = null
    private var adGoods: IAdGoods? = null
    private val logTag = "BookInfoFreeAdController"
    private var adPosition = 0
    /**
     * True from request start until a callback resets it, so overlapping calls return early.
     */
    private var loading = false
    /**
     * Set on every loadAd call, even one that returns early; onReceived shows the ad only while it
     * is still true.
     */
    private var waitingShow = false
    private var activityPaused = false

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun handleCreate() {

    }

    override fun handleStart() {

    }

    override fun handleResume() {
        // Each resume asks for a fresh ad, but only if a container was stored and is still
        // referenced.
        activityPaused = false
        postLoadAd()
    }

    override fun handlePause() {
        activityPaused = true
    }

    override fun handleStop() {

    }

    override fun handleDestroy() {
        destroyFeedsAd()
        destroyAdGoods()
    }

    private fun destroyFeedsAd() {
        feedsAd?.destroy()
        feedsAd = null
    }

    private fun destroyAdGoods() {
        adGoods?.destroy()
        adGoods = null
    }

    private fun getAdContainer(): ViewGroup? {
        return adContainerRef?.get()
    }

    /**
     * Runs on the next main-loop turn and reads adPosition then, so the latest stored position is
     * used.
     */
    private fun postLoadAd() {
        handler.post {
            val container = getAdContainer() ?: return@post
            loadAd(container, this.adPosition)
        }
    }

    /**
     * 加载广告,收到后若仍在等待则直接展示
     */
    fun loadAd(adContainer: ViewGroup, adPosition: Int) {
        // Stored before the guards, so a call blocked by a pause is retried by the next resume
        // with these values.
        this.adPosition = adPosition
        adContainerRef = SoftReference(adContainer)
        waitingShow = true
        val activity = getActivity() ?: return
        if (isActivityDestroyed(activity)) {
            LogUtil.d(logTag, "loadAd activity.isDestroy")
            return
        }
        if (activityPaused) {
            LogUtil.d(logTag, "loadAd isActivityPause")
            return
        }
        if (loading) {
            LogUtil.d(logTag, "loadAd isLoading")
            return
        }
        if (AggregateAD.isShieldingAdvertising(adPosition)) {
            LogUtil.d(logTag, "loadAd 广告位被屏蔽")
            return
        }
        // The previous ad and goods are released before the new request replaces them.
        destroyAdGoods()
        destroyFeedsAd()
        loading = true
        // onReceived keeps only the first goods item, and night mode is read once at request time.
        feedsAd = AggregateFeedsAd(activity, adPosition, adContainer, listener).apply {
            setLoadCount(1)
            setNightMode(NightModeConfig.isNightMode)
            load()
        }
    }

    private val listener = object : IFeedsAdListener {
        // Closing clears both flags so the queued loadAd is not blocked by the loading guard.
        override fun onClickClose(adInfo: AdInfo?) {
            loading = false
            waitingShow = false
            postLoadAd()
        }

        override fun onClickEnter(adInfo: AdInfo?) {
            postLoadAd()
        }

        override fun onError(adInfo: AdInfo?, error: AdError?) {
            loading = false
            waitingShow = false
            // Retries after 10 seconds (1000L * 10 ms), only if the container is still referenced.
            handler.postDelayed({
                val container = getAdContainer()
                if (container != null) {
                    postLoadAd()
                }
            }, 1000L * 10)
        }

        override fun onExposure(adInfo: AdInfo?) {

        }

        override fun onFinish(adInfo: AdInfo?) {
            loading = false
            waitingShow = false
        }

        override fun onReceived(adInfo: AdInfo?, adGoodsList: MutableList<IAdGoods>?) {
            // Captured before clearing: after onError, onFinish or onClickClose the flag is false,
            // so a late result is kept but not shown.
            val showAd = waitingShow
            waitingShow = false
            loading = false
            // A null or empty list leaves the previously stored goods in place.
            if (!adGoodsList.isNullOrEmpty()) {
                destroyAdGoods()
                adGoods = adGoodsList[0]
                if (showAd) {
                    showAd()
                }
            }
        }

        // Render errors take the same path as load errors, including the 10-second retry.
        override fun onRenderError(adInfo: AdInfo?, error: AdError?) {
            onError(adInfo, error)
        }
    }

    private fun showAd() {
        // The guards are repeated because the activity, pause state or container may have changed
        // since the request started.
        val activity = getActivity() ?: return
        if (isActivityDestroyed(activity)) {
            LogUtil.d(logTag, "showAd activity.isDestroy")
            return
        }
        if (activityPaused) {
            LogUtil.d(logTag, "showAd isActivityPause=${activityPaused}")
            return
        }
        if (AggregateAD.isShieldingAdvertising(adPosition)) {
            LogUtil.d(logTag, "showAd 广告位被屏蔽")
            return
        }
        val container = getAdContainer()
        if (container == null) {
            LogUtil.d(logTag, "showAd 广告容器为空")
            return
        }
        adGoods?.installTo(container)
    }

}
