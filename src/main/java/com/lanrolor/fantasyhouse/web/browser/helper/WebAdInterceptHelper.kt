/*
 * Loads a set of blocked host names from a bundled asset on a background thread and answers
 * whether a URL's host is in that set. Loading and lookups share one lock, so a check made before
 * loading ends just misses hosts not yet added.
 */
package com.lanrolor.fantasyhouse.web.browser.helper

import android.webkit.WebView

import com.lanrolor.fantasyhouse.App

import org.jetbrains.anko.doAsync

import java.net.URL

/**
 * 广告拦截
 */
object WebAdInterceptHelper {

    private val ads = LinkedHashSet<String>()

    private const val CLEAR_TAGS = """
        javascript: (function() {
            
        })();
    """

    init {
        // 后台读取广告域名列表
        doAsync {
            App.instance.assets.open("defaultData/host.txt").bufferedReader().use { it.readText() }.split("\n").forEach {
                synchronized(ads) { ads.add(it.trim()) }
            }
        }
    }


    fun clearAdTags(webView: WebView) {
        webView.evaluateJavascript(CLEAR_TAGS, null)
    }

    fun isAd(url: String): Boolean {
        return try {
            // Only the exact host is matched, so a subdomain of a listed host is not found; a
            // malformed URL is logged and gives false.
            val host = URL(url).host
            synchronized(ads) { ads.contains(host) }
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

}
