/*
 * Hosts a two-page search screen: a book-search page and a related-results page share one tab
 * strip, and a title bar whose text field and engine icon start new searches. The first keyword
 * comes from the "key" and "from" intent extras. Later queries come from the keyboard search
 * action, onNewIntent or an engine pick, and each is posted on the "searchQuery" bus channel
 * rather than handed to a page directly. Two observed bus events toggle the title-bar progress bar
 * and switch to the second tab. Key presses are offered to the visible page before default
 * handling.
 */
package com.lanrolor.fantasyhouse.ui.book.search

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.databinding.ActivitySearchResultBinding
import com.lanrolor.fantasyhouse.ui.widget.TitleBar
import com.lanrolor.fantasyhouse.ui.widget.dialog.ListSelectDialog
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R

import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.utils.visible

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {

    /**
     * Kept so onKeyDown can look up the visible page; it is set in setupViews, so it can't be read
     * before initView runs.
     */
    private lateinit var adapter: FragmentStatePagerAdapter
    private lateinit var queryEditText: EditText
    private lateinit var engineIcon: ImageView

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        observeEvents()
    }

    override fun inflateBinding(): ActivitySearchResultBinding = ActivitySearchResultBinding.inflate(layoutInflater)

    private fun setupViews() {
        // Missing extras become empty strings, so both pages always get non-null arguments.
        val keyword = intent?.getStringExtra("key") ?: ""
        val from = intent?.getStringExtra("from") ?: ""
        setSupportActionBar(binding.appBar.findViewById<TitleBar>(com.quadalio.tt.R.id.title_bar).toolbar)
        // Behavior 0 is the library's set-user-visible-hint mode. The list order fixes page
        // indices, and observeEvents relies on index 1 being the about page.
        adapter = PagerAdapter(supportFragmentManager, 0, listOf(
            SearchBookFragment.newInstance(keyword, from),
            SearchAboutFragment.newInstance(keyword)
        ))
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        queryEditText = binding.titleBar.findViewById(R.id.et_search)
        queryEditText.setText(keyword)
        engineIcon = binding.titleBar.findViewById(R.id.iv_select_browser)
        engineIcon.setOnClickListener(EngineSelectClickListener(this))
        // Must come after engineIcon is assigned, since updateEngineIcon reads that lateinit
        // field.
        updateEngineIcon()
        // Returning true consumes the search action; other IME actions fall through to the field's
        // default handling.
        queryEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }
    }

    private fun observeEvents() {
        observeEvent<Boolean>("startStatus") {
            binding.titleBar.findViewById<ProgressBar>(R.id.progress).visible(it)
        }
        observeEvent<String>("goToRelativeResults") {
            // Index 1 is the second entry in the adapter's list, the SearchAboutFragment.
            binding.viewPager.currentItem = 1
        }
    }

    /**
     * Posts whatever the field holds, including an empty string.
     */
    private fun submitSearch() {
        LiveEventBus.get<String>("searchQuery").post(queryEditText.text.toString())
    }

    private fun updateEngineIcon() {
        // Unset or unknown engine values fall back to the 360 icon, matching the dialog's default
        // row 0.
        engineIcon.setImageResource(
            when (NightModeConfig.engine) {
                1 -> R.mipmap.ic_360
                2 -> R.mipmap.ic_baidu
                3 -> R.mipmap.ic_shenma
                4 -> R.mipmap.ic_sougou
                else -> R.mipmap.ic_360
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to the visible page first, and the activity's default handling (such as
        // back) runs only if that page doesn't consume the event. instantiateItem returns the
        // page instance the pager currently holds, including one restored after recreation.
        val current = adapter.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
        if (current is KeyDownHandler && current.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the "query" extra, not "key" as setupViews does. A missing extra clears the field,
        // and the search is posted anyway.
        binding.titleBar.findViewById<EditText>(R.id.et_search).setText(intent?.getStringExtra("query") ?: "")
        submitSearch()
    }

    /**
     * Holds the activity to reach its private updateEngineIcon and submitSearch; as a nested class
     * it may call them.
     */
    private class EngineSelectClickListener(private val activity: SearchResultActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            ListSelectDialog.show(
                activity.supportFragmentManager,
                activity.resources.getString(R.string.select_search_engine),
                arrayOf(
                    activity.resources.getString(R.string.engine_360),
                    activity.resources.getString(R.string.engine_baidu),
                    activity.resources.getString(R.string.engine_shenma),
                    activity.resources.getString(R.string.engine_sougou)
                ),
                intArrayOf(
                    R.mipmap.ic_360,
                    R.mipmap.ic_baidu,
                    R.mipmap.ic_shenma,
                    R.mipmap.ic_sougou
                ),
                when (NightModeConfig.engine) {
                    // Maps the stored engine to the preselected row; for example, engine 3 selects
                    // row 2, and any unknown value selects row 0.
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    else -> 0
                }
            ).setOnSelectListener {
                // Stores the picked row's engine: rows 0–3 are engines 1–4.
                NightModeConfig.engine = it + 1
                // Refreshes the icon first, then posts the current query again.
                activity.updateEngineIcon()
                activity.submitSearch()
            }
        }

    }

    class PagerAdapter(
        fragmentManager: FragmentManager,
        behavior: Int,
        private val fragments: List<Fragment>
    ) : FragmentStatePagerAdapter(fragmentManager, behavior) {
        /**
         * Read once from application resources. Their order must match the fragments list, since
         * getPageTitle and getItem both index by position.
         */
        private val titles = listOf(
            App.instance.resources.getString(R.string.relevant_book_source),
            App.instance.resources.getString(R.string.relevant_search_result)
        )

        override fun getCount(): Int = fragments.size

        /**
         * Hands back the prebuilt instances; positions are kept in range by getCount.
         */
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    /**
     * Implemented by pages that want to handle key presses first; returning true stops the
     * activity's default handling.
     */
    interface KeyDownHandler {
        fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    }
}
