/*
 * Search input screen that shows saved search keywords and opens SearchResultActivity with the
 * chosen key and a source label. Keywords come as LiveData from the keyword DAO. Pressing the
 * keyboard search action also narrows the history to entries matching the typed text. Unless the
 * user has free VIP, a banner ad loads into adFrame. bindActivityTitle must run before initViews,
 * because the input field is found inside titleBar.
 */
package com.lanrolor.fantasyhouse.ui.book.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.quadalio.adwrap.BannerAdController
import com.quadalio.core.api.AggregateAD
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.ad.report.AdReporter
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.data.entities.SearchKeyword
import com.lanrolor.fantasyhouse.databinding.ActivitySearchInputBinding
import com.lanrolor.fantasyhouse.ui.widget.TitleBar
import com.lanrolor.fantasyhouse.utils.VipHelper
import com.lanrolor.fantasyhouse.utils.gone
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class SearchInputActivity :
    BaseActivity<ActivitySearchInputBinding>(), HistoryKeyAdapter.OnHistoryKeyListener {
    private lateinit var historyKeyAdapter: HistoryKeyAdapter
    private lateinit var titleBar: TitleBar
    private lateinit var etInput: EditText
    /**
     * The current keyword source is kept so its observers can be removed before another query
     * replaces it.
     */
    private var searchKeywordsData: LiveData<List<SearchKeyword>>? = null
    /**
     * A single controller is reused if showBannerAd runs again.
     */
    private var bannerAdController: BannerAdController? = null
    override fun onHistoryKeyClick(key: String) {
        startSearchResult(key, "搜索历史")
    }

    override fun inflateBinding(): ActivitySearchInputBinding {
        return ActivitySearchInputBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        bindActivityTitle()
        initViews()
    }

    private fun bindActivityTitle() {
        titleBar = binding.appBar.findViewById(com.quadalio.tt.R.id.title_bar)
        setSupportActionBar(titleBar.toolbar)
    }

    private fun initViews() {
        historyKeyAdapter = HistoryKeyAdapter(this, this)
        binding.historyKeyList.layoutManager =
            FlexboxLayoutManager(this)
        binding.historyKeyList.adapter = historyKeyAdapter
        etInput = titleBar.findViewById(R.id.et_search)
        // For the search action, the trimmed text, even if empty, filters the history and opens
        // results, and true consumes the event. Any other action returns false.
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                etInput.text.toString().trim().let {
                    loadHistoryKeywords(it)
                    startSearchResult(it, "搜索")
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        binding.tvClearHistory.setOnClickListener {
            // The delete runs on the IO dispatcher and does not touch the list itself; the list
            // and the clear button change only through what the observed keyword LiveData emits.
            launch(
                Dispatchers.IO
            ) {
                App.db.getSearchKeywordDao().deleteAll()
            }
        }
        loadHistoryKeywords()
        showBannerAd()
    }

    private fun showBannerAd() {
        // Free VIP users get no banner, and the skip is reported. Otherwise loadAd returns an
        // error code: a non-empty code is reported as not shown, and an empty one logs a banner
        // request event.
        VipHelper.checkFreeVip { isFreeVip ->
            if (isFreeVip) {
                AdReporter.reportNotShown("搜索页Banner", "免广告")
                return@checkFreeVip
            }
            val spaceId = resources.getInteger(R.integer.space_id_search_banner)
            bannerAdController = (bannerAdController ?: BannerAdController(
                this, lifecycle, spaceId
            )).apply {
                val errorCode = this.loadAd(binding.adFrame)
                if (errorCode.isNotEmpty()) {
                    AdReporter.reportNotShown("搜索页Banner", errorCode)
                } else {
                    //请求成功
                    MobclickAgent.onEvent(App.instance, "event_request_search_banner")
                }
            }
        }
    }

    private fun startSearchResult(key: String, from: String) {
        // Both extras are strings; the source label tells results apart by entry point, such as
        // typed input versus history.
        startActivity<SearchResultActivity>("key" to key, "from" to from)
    }

    private fun loadHistoryKeywords(key: String? = null) {
        // Dropping the old observers keeps a single source feeding the adapter. A null or blank
        // key selects the by-usage list, and any other key selects the search list.
        searchKeywordsData?.removeObservers(this)
        searchKeywordsData = if (key.isNullOrBlank()) {
            App.db.getSearchKeywordDao().liveDataByUsage()
        } else {
            App.db.getSearchKeywordDao().liveDataSearch(key)
        }
        searchKeywordsData?.observe(
            this, { keywords ->
                historyKeyAdapter.setItems(keywords)
                // The clear-history button is visible only while there are keywords to clear.
                if (keywords.isEmpty()) {
                    binding.tvClearHistory.gone()
                } else {
                    binding.tvClearHistory.visible()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        checkAdPause()
    }

    private fun checkAdPause() {
        // On each resume the banner frame is hidden if ads are paused, but it is never shown again
        // here; the VIP result passed in is not used.
        VipHelper.checkFreeVip {
            if (AggregateAD.isPause()) {
                binding.adFrame.visibility = View.GONE
            }
        }
    }

}
