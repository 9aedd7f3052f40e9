/*
 * Keeps a feeds ad inside its own FrameLayout and moves that frame to whichever host container was
 * bound last. Because of this, rebinding a host reuses an ad already shown instead of requesting a
 * new one. bindContainer stores the host, position and picture size, then loads only while the
 * frame is empty and otherwise reparents the frame. Listener callbacks reload on close, click and
 * error. Until the first scheduled reload has run, every successful load queues another load 30
 * seconds later.
 */
package com.lanrolor.fantasyhouse.ad.controller

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.core.base.util.LogUtil
import com.quadalio.core.api.AggregateAD
import com.quadalio.common.base.IAdGoods
import com.quadalio.core.ad.AggregateFeedsAd
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.IFeedsAdListener
import com.lequ.wuxian.browser.R
import java.lang.ref.SoftReference

class BookshelfFreeAdController(activity: FragmentActivity) : BaseAdController(activity) {
    private var adContainerRef: SoftReference<ViewGroup>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var feedsAd: AggregateFeedsAd? = null
    private var adGoods: IAdGoods? = null
    private val logTag = "BookshelfFreeAdController"
    private var adPosition = 0
    private var loading = false
    private var waitingShow = false
    /**
     * Counts delayed reloads that have run; once it reaches 1, onReceived schedules no more.
     */
    private var retryCount = 0

    /**
     * Goods are installed into this frame rather than into the host, so the same view can move
     * between hosts; its width matches the parent and its height wraps the content.
     */
    private val container = FrameLayout(activity)

    /**
     * Copied onto AggregateFeedsAd before each load.
     */
    private var picWidth: Int = 0
    private var picHeight: Int = 0


    init {
        activity.lifecycle.addObserver(this)
        container.setBackgroundResource(R.color.transparent)
        container.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun handleCreate() {

    }

    override fun handleStart() {

    }

    /**
     * There is no pause flag here, so a resume reloads whenever a host has been bound and is still
     * referenced.
     */
    override fun handleResume() {
        if (getAdContainer() != null) {
            loadAd()
        }
    }

    override fun handlePause() {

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
     * 先绑定容器
     */
    fun bindContainer(adContainer: ViewGroup, adPosition: Int, picWidth: Int, picHeight: Int) {
        this.picHeight = picHeight
        this.picWidth = picWidth
        this.adContainerRef = SoftReference(adContainer)
        this.adPosition = adPosition
        // An empty frame means nothing is installed yet, so a request starts. Otherwise the frame
        // is detached from its old parent and added to the new host, because a view can have only
        // one parent. Binding a new host while the frame holds an ad moves it without any request.
        if (container.childCount <= 0) {
            loadAd()
        } else {
            val viewParent = container.parent
            if (viewParent is ViewGroup) {
                viewParent.removeView(container)
            }
            this.getAdContainer()?.addView(container)
        }
    }

    private fun loadAd() {
        val activity = getActivity()
        // Set before the null check, so even a call that returns early leaves a show pending.
        waitingShow = true
        activity ?: return
        if (isActivityDestroyed(activity)) {
            return
        }
        if (loading) {
            return
        }
        if (AggregateAD.isShieldingAdvertising(adPosition)) {
            return
        }
        destroyAdGoods()
        destroyFeedsAd()
        loading = true
        // getAdContainer() may be null here if the host reference was cleared.
        feedsAd = AggregateFeedsAd(activity, adPosition, getAdContainer(), listener).apply {
            this.picWidth = this@BookshelfFreeAdController.picWidth
            this.picHeight = this@BookshelfFreeAdController.picHeight
            setLoadCount(1)
            // Night mode is always off for this position.
            setNightMode(false)
            load()
        }
    }

    private val listener = object : IFeedsAdListener {
        override fun onClickClose(adInfo: AdInfo?) {
            loading = false
            waitingShow = false
            handler.post {
                loadAd()
            }
        }

        override fun onClickEnter(adInfo: AdInfo?) {
            handler.post {
                loadAd()
            }
        }

        override fun onError(adInfo: AdInfo?, error: AdError?) {
            loading = false
            waitingShow = false
            // Retries after 10 seconds, only while a host is still referenced.
            handler.postDelayed({
                val container = getAdContainer()
                if (container != null) {
                    loadAd()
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
            // Captured before clearing so a result arriving after an error or close is stored but
            // not shown.
            val showAd = waitingShow
            waitingShow = false
            loading = false
            if (!adGoodsList.isNullOrEmpty()) {
                destroyAdGoods()
                adGoods = adGoodsList[0]
                if (showAd) {
                    showAd()
                }
            }
            //每次加载成功,30秒后再次加载一次,只加载一次
            if (retryCount < 1) {
                // retryCount is raised only after the delayed load runs. A first success at
                // retryCount 0 queues a load 30 000 ms later; that load sets it to 1, and later
                // successes queue nothing.
                handler.postDelayed({
                    loadAd()
                    retryCount += 1
                }, 1000L * 30)
            }

        }

        override fun onRenderError(adInfo: AdInfo?, error: AdError?) {
            onError(adInfo, error)
        }
    }

    private fun showAd() {
        val activity = getActivity() ?: return
        if (isActivityDestroyed(activity)) {
            LogUtil.d(logTag, "showAd activity.isDestroy")
            return
        }
        if (AggregateAD.isShieldingAdvertising(adPosition)) {
            LogUtil.d(logTag, "showAd 广告位被屏蔽")
            return
        }
        // The host must still be referenced, since the frame is attached to it below.
        getAdContainer() ?: kotlin.run {
            LogUtil.d(logTag, "showAd 广告容器为空")
            return
        }
        // Emptied first so the frame holds only the newest goods.
        container.removeAllViews()
        adGoods?.installTo(container)

        // The frame is detached from any previous parent before it is added to the current host.
        val viewParent = container.parent
        if (viewParent is ViewGroup) {
            viewParent.removeView(container)
        }
        this.getAdContainer()?.addView(container)
    }
}
