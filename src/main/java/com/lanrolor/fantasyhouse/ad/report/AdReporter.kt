package com.lanrolor.fantasyhouse.ad.report

import com.lanrolor.fantasyhouse.App
import com.umeng.analytics.MobclickAgent

/** Reports to analytics what went wrong with an ad at a place in the app. */
object AdReporter {

    fun reportLoadError(position: String, message: String) {
        MobclickAgent.onEventObject(App.instance, "event_ad_load_error", mapOf("position" to position, "message" to message))
    }

    /** An ad that was not shown at position, and why. */
    fun reportNotShown(position: String, reason: String) {
        MobclickAgent.onEventObject(App.instance, "event_ad_not_shown", mapOf("position" to position, "reason" to reason))
    }
}
