/*
 * Shows a wake-up splash ad in the layout's ad frame and closes the activity when the ad ends,
 * fails or times out. initView loads the ad using a space id from resources, reports a non-empty
 * load error, logs an analytics event and arms a 7000 ms fallback finish. The listener callbacks
 * then reshape that timer on the main-thread handler. Receiving an ad restarts the 7000 ms window,
 * an error closes the activity after 1000 ms, and the ad finishing closes it at once. onDestroy
 * clears every pending post.
 */
package com.lanrolor.fantasyhouse.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quadalio.adwrap.SplashAdController
import com.quadalio.core.ad.data.AdError
import com.quadalio.core.ad.data.AdInfo
import com.quadalio.core.ad.listener.ISplashAdListener
import com.lanrolor.fantasyhouse.ad.report.AdReporter
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.databinding.ActivitySplashBinding
import com.lequ.wuxian.browser.R
import com.umeng.analytics.MobclickAgent

class SplashActivity : BaseActivity<ActivitySplashBinding>(), ISplashAdListener {

    private val handler = Handler(Looper.getMainLooper())
    private val finishRunnable = Runnable {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val spaceId = resources.getInteger(R.integer.space_id_wake_up_splash)

        val splashAdController = SplashAdController(this, lifecycle, spaceId)
            .setSplashAdListener(this)
        val errorMsg = splashAdController.loadAd(binding.adFrame)
        // An empty string from loadAd means no error was returned; only a non-empty message is
        // reported.
        if (errorMsg.isNotEmpty()) {
            AdReporter.reportLoadError("唤醒闪屏", errorMsg)
        }
        MobclickAgent.onEvent(this, "event_request_wake_up_splash")

        // 兜底：超时后关闭页面
        handler.postDelayed(finishRunnable, 7000)
    }

    /**
     * Drops the pending timeout first so that, for example, onError closes the activity 1000 ms
     * later rather than waiting out the rest of the 7000 ms window.
     */
    private fun scheduleFinish(delayTime: Long) {
        handler.removeCallbacks(finishRunnable)
        handler.postDelayed({ finish() }, delayTime)
    }

    override fun inflateBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending runnable, including the lambdas posted by
        // scheduleFinish, so none calls finish after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Restarts the window from the moment the ad arrives: an ad received at 3 s now closes the
     * activity at 10 s instead of 7 s.
     */
    override fun onReceived(adInfo: AdInfo) {
        handler.removeCallbacks(finishRunnable)
        handler.postDelayed(finishRunnable, 7000)
    }

    override fun onExposure(adInfo: AdInfo) {

    }

    override fun onError(adInfo: AdInfo, error: AdError) {
        scheduleFinish(1000)
    }

    override fun onFinish(adInfo: AdInfo) {
        scheduleFinish(0)
    }

    override fun onClickEnter(adInfo: AdInfo) {

    }

    override fun onClickClose(adInfo: AdInfo) {

    }

    override fun onRenderError(adInfo: AdInfo, error: AdError) {

    }
}
