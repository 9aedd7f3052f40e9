/*
 * Maps each lifecycle event of the observed activity to one of six abstract hooks, so a subclass
 * writes only the per-event work. It does not register itself, so a subclass must add itself as
 * observer. The activity is held through a SoftReference, so getActivity returns null once that
 * reference is cleared, and ON_DESTROY runs handleDestroy before unregistering.
 */
package com.lanrolor.fantasyhouse.ad.controller

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quadalio.common.utils.ActivityUtils
import java.lang.ref.SoftReference

abstract class BaseAdController(activity: FragmentActivity) : LifecycleEventObserver {

    private val activityRef = SoftReference(activity)

    abstract fun handleCreate()
    abstract fun handleStart()
    abstract fun handleResume()
    abstract fun handlePause()
    abstract fun handleStop()
    abstract fun handleDestroy()

    fun isActivityDestroyed(activity: Activity?): Boolean {
        return ActivityUtils.assertActivityDestroyed(activity)
    }

    fun getActivity(): FragmentActivity? {
        return activityRef.get()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> handleCreate()
            Lifecycle.Event.ON_START -> handleStart()
            Lifecycle.Event.ON_RESUME -> handleResume()
            Lifecycle.Event.ON_PAUSE -> handlePause()
            Lifecycle.Event.ON_STOP -> handleStop()
            Lifecycle.Event.ON_DESTROY -> {
                handleDestroy()
                // Unregistering is skipped when the soft reference is already cleared.
                getActivity()?.lifecycle?.removeObserver(this)
            }
            else -> {}
        }
    }
}
