/*
 * Watches pages loaded in a WebView and tries to map each finished page's URL onto a known book
 * source. A lazily parsed asset list of host-keyed rewrite rules turns the page URL into a
 * destination URL in trans. onPageFinished runs that rewrite plus UrlSniffing.sniffingOfDirect on
 * an IO coroutine, then reports the highest-weight source through Callback.onBindUrl, or calls
 * onUnBindUrl when nothing matched, on the main thread. onPageStarted cancels any running lookup
 * and unbinds first, so a new navigation clears the previous result.
 */
package com.lanrolor.fantasyhouse.web.browser

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.model.analyzeRule.UrlSniffing

import app.core.base.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray

import java.util.regex.Pattern

open class SourceWebViewClient(activity: Activity?, private val callBack: Callback?) :
    BrowserWebViewClient(activity) {

    interface Callback {
        fun onBindUrl(url: String, bookSource: BookSource)
        fun onUnBindUrl(url: String?)
    }

    /**
     * One host's rewrite rules; pcHost is parsed, but getRules matches on host only.
     */
    class UrlRule {
        var pcHost = ""
        var host = ""
        var list: MutableList<Rule>? = null
    }

    /**
     * destPattern holds "$1", "$2" placeholders that trans fills with pattern's capture groups in
     * order.
     */
    class Rule {
        var pattern = ""
        var destPattern = ""
    }

    /**
     * Parsed once, on first access, which is normally from trans on an IO thread; a missing key
     * throws JSONException from getString or getJSONObject.
     */
    private val urlList by lazy {
        val json = App.instance.assets.open("defaultSource/defaultSource.json").bufferedReader().use { it.readText() }
        val jsonArray = JSONArray(json)
        val list = arrayListOf<UrlRule>()
        for (i in 0 until jsonArray.length()) {
            val jsonTrans = jsonArray.getJSONObject(i).getJSONObject("bookIntroUrlTrans")
            val urlRule = UrlRule()
            urlRule.pcHost = jsonTrans.getString("pcHost")
            urlRule.host = jsonTrans.getString("host")
            val rules = jsonTrans.getJSONArray("rules")
            urlRule.list = mutableListOf()
            for (j in 0 until rules.length()) {
                val jsonRule = rules.getJSONObject(j)
                if (jsonRule != null) {
                    val rule = Rule()
                    rule.pattern = jsonRule.getString("pattern")
                    rule.destPattern = jsonRule.getString("dest_pattern")
                    urlRule.list?.add(rule)
                }
            }
            list.add(urlRule)
        }
        list
    }

    private val urlSniffing = UrlSniffing()

    /**
     * Uses only the first match and returns true only if the regex has at least one capture group.
     * Null groups are skipped, so later values shift down one index. Example: "/book/(\\d+)" on
     * "/book/42/" adds "42".
     */
    private fun doMatcher(content: String, regex: String, list: MutableList<String>): Boolean {
        val matcher = Pattern.compile(regex).matcher(content)
        if (matcher.find()) {
            val groupCount = matcher.groupCount()
            if (groupCount > 0) {
                for (k in 1..groupCount) {
                    val group = matcher.group(k)
                    if (group != null) {
                        list.add(group)
                    }
                }
                return true
            }
        }
        return false
    }

    // 获取正则后的值
    private fun getMatchContents(content: String, rule: Rule): List<String> {
        val contentList = arrayListOf<String>()
        doMatcher(content, rule.pattern, contentList)
        return contentList
    }

    // the last rule set with a matching host wins
    private fun getRules(host: String): List<Rule>? {
        if (host.isBlank()) {
            return emptyList()
        }
        var list: List<Rule>? = null
        for (rule in urlList) {
            if (rule.host == host) {
                list = rule.list
            }
        }
        return list
    }

    private var job: Job? = null

    /**
     * 进行地址变换
     */
    fun trans(url: String): String? {
        if (url.isBlank()) {
            return null
        }
        val host = Uri.parse(url).host ?: ""
        if (host.isBlank()) {
            return null
        }
        val scheme = Uri.parse(url).scheme ?: ""
        if (scheme.isBlank()) {
            return null
        }
        val rules = getRules(host)
        if (rules.isNullOrEmpty()) {
            return null
        }
        val pathAndQuery = url.replace("$scheme://$host", "")
        for (rule in rules) {
            val args = getMatchContents(pathAndQuery, rule)
            if (args.isNotEmpty()) {
                var dest = "$scheme://${rule.destPattern}"
                args.forEachIndexed { i, param ->
                    dest = dest.replace("\$${i + 1}", param)
                }
                // A placeholder left over means the rule had more placeholders than captured
                // groups, so the next rule is tried.
                if (dest.contains("\$[0-9]".toRegex())) {
                    continue
                }
                return dest
            }
        }
        return null
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (isPageOfficialEnd()) {
            // The job is kept so onPageStarted can cancel a lookup that is still running when the
            // user navigates away.
            job = CoroutineScope(Dispatchers.IO).launch {
                var bookUrl = url ?: ""
                val transUrl = trans(bookUrl)
                LogUtil.d("SourceWebViewClient", "$url -> $transUrl")
                var bookSources: List<BookSource>? = null
                if (transUrl != null) {
                    bookUrl = transUrl
                    if (transUrl.isNotEmpty() && bookUrl.isNotBlank()) {
                        bookSources = urlSniffing.sniffingOfDirect(bookUrl)
                    }
                }
                //防抖动 加重排序
                val sources = bookSources?.sortedByDescending {
                    it.weight
                }
                // Without a translation, bookUrl is still the original page URL and is what
                // onUnBindUrl receives.
                launch(Dispatchers.Main) {
                    if (sources.isNullOrEmpty()) {
                        callBack?.onUnBindUrl(bookUrl)
                    } else {
                        callBack?.onBindUrl(bookUrl, sources[0])
                    }
                }.start()
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Cancelling before the unbind stops a late onBindUrl for the old page from landing after
        // the new page starts.
        if (job?.isActive == true) {
            job?.cancel()
        }
        callBack?.onUnBindUrl(url)
        super.onPageStarted(view, url, favicon)
    }
}
