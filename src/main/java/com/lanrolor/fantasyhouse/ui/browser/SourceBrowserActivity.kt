/*
 * Hosts an in-app web browser for book source pages, with home, back, forward, external-link and
 * bookmark buttons and a progress bar fed by the page and chrome clients. The web view client and
 * view model reach this activity through the callback interfaces it implements. onBindUrl enables
 * the purify-reading button for a URL and source, and onUnBindUrl disables it. Pressing that
 * button asks the view model to load book info, and the view model answers through openReadBook or
 * onGetBookInfoFailed. Bookmark state is read and written directly in the app database, keyed by
 * the current page URL.
 */
package com.lanrolor.fantasyhouse.ui.browser

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.VMBaseActivity
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.data.entities.WebBookmark
import com.lanrolor.fantasyhouse.databinding.ActivitySourceBrowserBinding
import com.lanrolor.fantasyhouse.web.browser.BrowserWebChromeClient
import com.lanrolor.fantasyhouse.web.browser.SourceWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity
import com.lequ.wuxian.browser.R

import com.lanrolor.fantasyhouse.help.IntentDataHelper
import app.shared.core.help.LinkOpener
import app.shared.core.ui.extensions.onClick
import com.lanrolor.fantasyhouse.utils.getViewModel

import org.jetbrains.anko.startActivity

class SourceBrowserActivity : VMBaseActivity<ActivitySourceBrowserBinding, SourceBrowserViewModel>(),
    SourceWebViewClient.Callback,
    SourceBrowserViewModel.OpenBookCallback {
    override val viewModel: SourceBrowserViewModel
        get() = getViewModel(SourceBrowserViewModel::class.java)
    lateinit var client: BrowserWebChromeClient

    override fun inflateBinding(): ActivitySourceBrowserBinding {
        return ActivitySourceBrowserBinding.inflate(layoutInflater)
    }

    /**
     * Clears the binding so the button cannot resend the failed lookup, then shows a toast. The
     * argument may be null; onUnBindUrl does not read it.
     */
    override fun onGetBookInfoFailed() {
        onUnBindUrl(viewModel.getBook()?.bookUrl)
        Toast.makeText(this, resources.getString(R.string.get_book_info_failed), Toast.LENGTH_SHORT).show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before anything can start a load, so the view model's results reach this
        // activity.
        viewModel.setCallback(this)
        binding.homePageIcon.onClick {
            finish()
        }
        binding.backwardIcon.onClick {
            binding.sourceBrowser.back()
        }
        binding.forwardIcon.onClick {
            binding.sourceBrowser.forward()
        }
        // Toggles a bookmark for the current page
        binding.ivCollect.onClick {
            // find returns a list. An empty list means the page is not bookmarked yet, so a
            // bookmark is saved with the page title and the current time, and the filled icon is
            // shown.
            App.db.getWebBookmarkDao().find(binding.sourceBrowser.url ?: "").apply {
                if (isEmpty()) {
                    App.db.getWebBookmarkDao().insert(
                        WebBookmark(
                            binding.sourceBrowser.url ?: "",
                            binding.sourceBrowser.title ?: "",
                            System.currentTimeMillis()
                        )
                    )
                    (it as ImageView).setImageResource(R.drawable.ic_collect_ed)
                } else {
                    // Deletes only the first stored match for this URL and shows the empty icon.
                    App.db.getWebBookmarkDao().delete(this[0])
                    (it as ImageView).setImageResource(R.drawable.ic_collect)
                }
            }
        }
        binding.linkIcon.onClick {
            LinkOpener.open(this, binding.sourceBrowser.url ?: "")
        }
        binding.webProgress.setColor(ResourcesCompat.getColor(resources, R.color.accent, null))
        binding.sourceBrowser.configuration(this)
        binding.sourceBrowser.webViewClient = object : SourceWebViewClient(this, this) {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress bar is hidden, and the icon synced with the database, only when
                // isPageOfficialEnd() returns true. Otherwise the bar stays visible.
                if (isPageOfficialEnd()) {
                    binding.webProgress.hide()
                    if (App.db.getWebBookmarkDao().find(binding.sourceBrowser.url ?: "").isNotEmpty()) {
                        binding.ivCollect.setImageResource(R.drawable.ic_collect_ed)
                    } else {
                        binding.ivCollect.setImageResource(R.drawable.ic_collect)
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.webProgress.show()
            }
        }
        // Kept in a field because onActivityResult forwards results to it. A result arriving
        // before initView assigns it would throw on the lateinit access.
        client = object : BrowserWebChromeClient(this) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.webProgress.setProgress(newProgress)
            }
        }
        binding.sourceBrowser.webChromeClient = client
        // Loads the start page from the "url" extra and reports the same load to the analytics
        // helper. Without the extra, nothing is loaded.
        intent?.getStringExtra("url")?.let {
            binding.sourceBrowser.loadUrl(it)
            SensorsDataAutoTrackHelper.loadUrl2(binding.sourceBrowser, it)
        }
    }

    override fun openReadBook() {
        val book = viewModel.getBook()
        if (book != null) {
            // Nothing happens when there is no book. The book object is stored through
            // IntentDataHelper, and only its returned key is put in the intent, next to the book
            // URL and the shelf flag.
            viewModel.prepareBook(book) {
                startActivity<ReadBookActivity>(
                    "bookUrl" to book.bookUrl,
                    "inBookshelf" to viewModel.isInBookshelf(),
                    "key" to IntentDataHelper.putData(book),
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        client.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBindUrl(newUrl: String, bookSource: BookSource) {
        if (newUrl != null) {
            binding.btnPurifyReading.isEnabled = true
            // Each bind replaces the previous listener, so the button loads the most recently
            // bound URL and source. Clicks while a load is running start nothing new, but they are
            // still tracked.
            binding.btnPurifyReading.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    if (!viewModel.isLoading()) {
                        viewModel.loadBookInfo(newUrl, bookSource)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    /**
     * The back key first asks the web view to go back, and the activity closes only when back()
     * returns false. Returning true stops the system from handling the key as well.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!binding.sourceBrowser.back()) {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards the lifecycle so the web view pauses and resumes together with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.sourceBrowser.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.sourceBrowser.onResume()
    }

    /**
     * The listener is cleared as well as the button disabled, so no stale URL can be loaded.
     */
    override fun onUnBindUrl(oldUrl: String?) {
        binding.btnPurifyReading.isEnabled = false
        binding.btnPurifyReading.setOnClickListener(null)
    }
}
