/*
 * Keeps navigations to four search engines' result pages inside the current WebView and hands
 * every other URL to a new SourceBrowserActivity, passed as the "url" extra. Both
 * shouldOverrideUrlLoading overloads share isPass; returning true stops this WebView from loading
 * the URL itself.
 */
package com.lanrolor.fantasyhouse.web.browser

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.lanrolor.fantasyhouse.ui.browser.SourceBrowserActivity

import org.jetbrains.anko.startActivity

open class SpringboardBrowserWebViewClient(val activity: Activity?) :
    BrowserWebViewClient(activity) {


   /**
    * Regex.matches needs the whole URL to match, so only these exact https hosts and paths pass.
    */
   companion object {
       val baiduRegex = "https://www\\.baidu\\.com/s\\?wd=.*".toRegex()
       val soRegex = "https://m\\.so\\.com/index\\.php\\?q=.*".toRegex()
       val smRegex = "https://m\\.sm\\.cn/s\\?q=.*".toRegex()
       val sogouRegex = "https://m\\.sogou\\.com/web/searchList\\.jsp\\?s_from=pcsearch&keyword=.*".toRegex()
   }

    private fun isPass(url: String?): Boolean {
        return url != null && (url.matches(baiduRegex) || url.matches(soRegex)
                || url.matches(smRegex) || url.matches(sogouRegex))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (isPass(url)) {
            return super.shouldOverrideUrlLoading(view, url)
        } else {
            activity?.run {
                startActivity<SourceBrowserActivity>("url" to url)
            }
            return true
        }
    }

    /**
     * A non-passing request that is not for the main frame is blocked without opening any
     * activity.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (isPass(request?.url?.toString())) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            if (request?.isForMainFrame == true) {
                activity?.run {
                    startActivity<SourceBrowserActivity>("url" to request.url.toString())
                }
            }
            return true
        }
    }
}
