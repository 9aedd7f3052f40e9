package com.lanrolor.fantasyhouse.web.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The app's web view, with the back and forward steps of its history. */
class Browser(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /** Sets the pages up for the activity that shows them: scripts and page storage on, pages fit to the screen. */
    @SuppressLint("SetJavaScriptEnabled")
    fun configuration(activity: Activity) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    /** Goes back a page; false when there is none. */
    fun back(): Boolean {
        if (!canGoBack()) return false
        goBack()
        return true
    }

    fun forward() {
        if (canGoForward()) goForward()
    }
}
