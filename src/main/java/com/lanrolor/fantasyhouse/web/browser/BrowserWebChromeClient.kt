package com.lanrolor.fantasyhouse.web.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanrolor.fantasyhouse.web.browser.helper.WebFileChooseHelper

/**
 * The in-app browser's chrome client: a page's file input picks a file through the activity, which
 * hands its results on through onActivityResult.
 */
open class BrowserWebChromeClient(activity: Activity) : WebChromeClient() {
    private val fileChooseHelper = WebFileChooseHelper(activity)

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ): Boolean {
        return fileChooseHelper.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fileChooseHelper.onFileChooseResult(requestCode, resultCode, data)
    }
}
