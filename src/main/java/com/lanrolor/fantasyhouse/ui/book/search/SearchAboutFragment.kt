package com.lanrolor.fantasyhouse.ui.book.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.databinding.FragmentFSearchBinding
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lanrolor.fantasyhouse.web.browser.SpringboardBrowserWebViewClient
import com.lequ.wuxian.browser.R
import java.net.URLEncoder

/**
 * The related results: the key searched on the web with the chosen search engine. A link on the
 * engine's page opens in the source browser.
 */
class SearchAboutFragment : BaseFragment(R.layout.fragment_f_search), SearchResultActivity.KeyDownHandler {
    private val binding by viewBinding { fragment: SearchAboutFragment -> FragmentFSearchBinding.bind(fragment.requireView()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.browser.configuration(requireActivity())
        binding.browser.webViewClient = SpringboardBrowserWebViewClient(requireActivity())
        observeEvent<String>("searchQuery") { search(it) }
        search(arguments?.getString("keyword") ?: "")
    }

    private fun search(key: String) {
        if (key.isBlank()) return
        // any engine value outside 1–4 searches with the first engine, as the engine icon shows
        val engineUrl = engineUrls[NightModeConfig.engine] ?: engineUrls.getValue(1)
        binding.browser.loadUrl(engineUrl + URLEncoder.encode(key, "UTF-8"))
    }

    /** The back key goes back a page on the engine's site while there is one. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && binding.browser.back()
    }

    companion object {
        // the search pages that SpringboardBrowserWebViewClient lets load in place
        private val engineUrls = mapOf(
            1 to "https://m.so.com/index.php?q=",
            2 to "https://www.baidu.com/s?wd=",
            3 to "https://m.sm.cn/s?q=",
            4 to "https://m.sogou.com/web/searchList.jsp?s_from=pcsearch&keyword="
        )

        fun newInstance(keyword: String) = SearchAboutFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
            }
        }
    }
}
