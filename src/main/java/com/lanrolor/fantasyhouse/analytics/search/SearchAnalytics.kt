package com.lanrolor.fantasyhouse.analytics.search

import com.lanrolor.fantasyhouse.App
import com.umeng.analytics.MobclickAgent

/** Reports searches to analytics. */
object SearchAnalytics {

    /** A search for key from a place (from): how many books it found, and how many match key. */
    fun reportSearchResult(key: String, from: String, total: Int, matched: Int, unmatched: Int) {
        MobclickAgent.onEventObject(
            App.instance, "event_search_result", mapOf(
                "key" to key, "from" to from, "total" to total, "matched" to matched, "unmatched" to unmatched
            )
        )
    }
}
