/*
 * Passes link handling to the intercept helper and errors to the error helper, and blocks ad
 * requests. Together, onPageStarted and onPageFinished track whether a finish belongs to a started
 * navigation. Only such a finish clears the page's ad tags.
 */
package com.lanrolor.fantasyhouse.web.browser

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanrolor.fantasyhouse.web.browser.helper.WebAdInterceptHelper
import com.lanrolor.fantasyhouse.web.browser.helper.WebErrorHandlerHelper
import com.lanrolor.fantasyhouse.web.browser.helper.WebInterceptHelper

/**
 * The in-app browser's client: links with other schemes go to the apps that handle them, requests
 * to ad hosts get an empty answer, and a failed page shows the local error page.
 */
open class BrowserWebViewClient(activity: Activity?) : WebViewClient() {
    private val interceptHelper = WebInterceptHelper(activity)
    private val errorHandlerHelper = WebErrorHandlerHelper()
    /**
     * True from onPageStarted until the next onPageFinished uses it up.
     */
    private var pageStarted = false
    private var pageOfficialEnd = false

    /** Whether the last onPageFinished ended the page that onPageStarted began, once a navigation. */
    fun isPageOfficialEnd(): Boolean = pageOfficialEnd

    /**
     * For the URL-string callback, a true result from the helper stops the web view loading the
     * link itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return interceptHelper.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Same routing for the request-based callback.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return interceptHelper.shouldOverrideUrlLoadingApi24(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A null request falls through to the default handling.
        if (request != null && WebAdInterceptHelper.isAd(request.url.toString())) {
            // A response with no MIME type, encoding or body, so the page gets nothing for that
            // URL.
            return WebResourceResponse(null, null, null)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStarted = true
        // Clears the result of the previous navigation.
        pageOfficialEnd = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Start then finish gives true; a second finish with no new start gives false, so ad tags
        // are cleared once per navigation.
        pageOfficialEnd = pageStarted
        pageStarted = false
        if (pageOfficialEnd && view != null) {
            WebAdInterceptHelper.clearAdTags(view)
        }
    }

    /**
     * Each error callback form is passed to its own helper method.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        errorHandlerHelper.handleError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        errorHandlerHelper.handleErrorApi23(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        errorHandlerHelper.handleHttpErrorApi23(view, request, errorResponse)
    }

    /**
     * The helper takes the handler, so what happens to the page after an SSL error is decided
     * there.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        errorHandlerHelper.handleSslError(view, handler, error)
    }
}
