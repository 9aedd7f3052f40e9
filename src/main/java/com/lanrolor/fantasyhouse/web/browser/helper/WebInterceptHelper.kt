/*
 * Decides whether a WebView navigation should leave the browser and open another app. URLs
 * matching the built-in scheme pattern stay in the WebView. Any other URL is parsed as an intent
 * URI, has its explicit component and selector cleared, and is launched if an activity resolves.
 * Otherwise it goes to a market details page when the intent names a package. The public entry
 * points return true when the WebView must not load the URL itself.
 */
package com.lanrolor.fantasyhouse.web.browser.helper

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView

import java.net.URISyntaxException
import java.util.Locale
import java.util.regex.Pattern

class WebInterceptHelper(private var mActivity: Activity?) {


    companion object {
        private val ACCEPTED_URI_SCHEME = Pattern.compile(
                "(?i)" + // switch on case insensitive matching
                        "(" + // begin group for scheme
                        "(?:http|https|ftp|file)" + // acceptable schemes
                        "://" +
                        "|(?:inline|data|about|javascript):" +// 内置的schemes
                        "|(?:.*:.*@)" +
                        ")" +
                        "(.*)"); // and the rest

    }


    private fun isAcceptedScheme(url: String?): Boolean {
        // Lowercased with Locale.ROOT so the result does not depend on the device language; a null
        // URL is never accepted.
        return if (url != null) ACCEPTED_URI_SCHEME.matcher(url.lowercase(Locale.ROOT)).matches() else false
    }

    private fun shouldOverrideUrlLoadingByApp(view: WebView?, url: String?): Boolean {
        return shouldOverrideUrlLoadingByAppInternal(view, url, true)
    }

    /**
     * defaultResult is what is returned when the URL can't be parsed or launched; the only caller
     * passes true, so such URLs are not loaded by the WebView.
     */
    private fun shouldOverrideUrlLoadingByAppInternal(view: WebView?, url: String?, defaultResult: Boolean): Boolean {
        if (isAcceptedScheme(url)) {
            return false
        }
        var intent: Intent
        try { //解析intent://scheme资源
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return defaultResult
        }
        // 清除显式指定的组件
        intent.component = null
        // 禁止Selector Intent
        intent.selector = null
        //当前apk找不到与之匹配的App
        val resolveInfo = mActivity?.packageManager?.resolveActivity(intent, 0)
        // No activity resolves the intent: a market page is tried first, and otherwise
        // defaultResult decides.
        if (resolveInfo == null) {
            if (tryHandleByMarket(intent)) {
                //市场有对应应用
                return true
            }
            if (defaultResult) {
                return true
            }
            return false
        }
        // With a null mActivity nothing is started, yet true is still returned.
        return try {
            //启动页面
            if (mActivity != null) {
                mActivity?.startActivity(intent)
            }
            true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            defaultResult
        }
    }

    private fun tryHandleByMarket(intent: Intent): Boolean {
        val pkgName = intent.getPackage()
        if (pkgName != null) {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkgName"))
            return try {
                if (mActivity != null) {
                    mActivity?.startActivity(marketIntent)
                }
                //成功跳转到市场应用的详情页
                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                false
            }
        }
        return false
    }

    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return shouldOverrideUrlLoadingByApp(view, url)
    }

    // For Android  >= 24
    @TargetApi(Build.VERSION_CODES.N)
    fun shouldOverrideUrlLoadingApi24(view: WebView?, request: WebResourceRequest?): Boolean {
        // Subframe requests always return false, so iframes load normally and only top-level
        // navigation can be handed to another app.
        return if (request != null && request.isForMainFrame) {
            shouldOverrideUrlLoadingByApp(view, request.url.toString())
        } else false
    }


}
