package com.lanrolor.fantasyhouse.web.browser.helper

import android.annotation.TargetApi
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WebErrorHandlerHelper {
    private val errorPageUrl = "file:///android_asset/web/error.html"


    /**
     * @param view      WebView
     * @param errorCode 错误代码
     * @param desc      错误信息
     * @param failUrl   错误Url
     */
    fun handleError(view: WebView?, errorCode: Int, desc: String?, failUrl: String?) {
        // Below API 23, every reported error replaces the page with the local error page. From 23
        // on, this does nothing and handleErrorApi23 decides instead.
        if (Build.VERSION.SDK_INT < 23) {
            if (view != null) {
                view.loadUrl(errorPageUrl)
                SensorsDataAutoTrackHelper.loadUrl2(view, errorPageUrl)
            }
        }
    }

    /**
     * @param view    WebView
     * @param request WebResourceRequest
     * @param error   WebResourceError
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun handleErrorApi23(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request == null) {
            return
        }
        val failUrl = request.url.toString()
        val method = request.method
        var errorCode: Int? = null
        if (error != null) {
            errorCode = error.errorCode
        }
        // Only main-frame failures replace the page. Failed images, scripts or frames leave the
        // page as it is.
        if (request.isForMainFrame) {
            if (view != null) {
                view.loadUrl(errorPageUrl)
                SensorsDataAutoTrackHelper.loadUrl2(view, errorPageUrl)
            }
        }
    }

    /**
     * @param view     WebView
     * @param request  WebResourceRequest
     * @param response WebResourceResponse
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun handleHttpErrorApi23(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        val failUrl = request?.url.toString()
        val mainUrl = view?.url
        var errorCode: Int? = null
        if (response != null) {
            errorCode = response.statusCode
        }
        if (response != null) {
            response.reasonPhrase
        }
        if (view != null && mainUrl == view.url) {
            if (request != null) {
                // Only an HTTP error status on the main frame swaps in the error page.
                if (request.isForMainFrame) {
                    view.loadUrl(errorPageUrl)
                    SensorsDataAutoTrackHelper.loadUrl2(view, errorPageUrl)
                }
            }
        }
    }

    fun handleSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling stops the load on any certificate error, so such a page is never shown.
        handler?.cancel()
    }

}
