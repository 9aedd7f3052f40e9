/*
 * Base for Activity-bound ad controllers: one LifecycleEventObserver forwards each lifecycle event
 * to an abstract hook and keeps isPause in step with resume and pause. Subclasses call
 * addObserver; on destroy the observer runs onDestroy and then unregisters itself.
 */
package com.quadalio.adwrap

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quadalio.common.utils.ActivityUtils

/**
 * Banner广告加载基类
 */
abstract class BaseAdController(val activity: Activity, private val lifecycle: Lifecycle) {
    /**
     * True between ON_PAUSE and ON_RESUME; BannerAdController.loadAd refuses to load while it is
     * set.
     */
    var isPause = false

    fun addObserver() {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun removeObserver() {
        lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Initialized in the base constructor, so addObserver called from a subclass init block
     * already sees it.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> {
                isPause = false
                onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                isPause = true
                onPause()
            }

            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
                removeObserver()
            }

            else -> {}
        }
    }

    abstract fun onResume()
    abstract fun onDestroy()
    abstract fun onCreate()
    abstract fun onStart()
    abstract fun onStop()
    abstract fun onPause()

    /**
     * Activity 是否销毁了
     */
    fun isActivityDestroy(activity: Activity?): Boolean {
        return ActivityUtils.assertActivityDestroyed(activity)
    }
}
