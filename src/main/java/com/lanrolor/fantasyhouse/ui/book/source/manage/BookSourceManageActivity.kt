/*
 * Hosts two tabs, the book source list and the import screen, in a ViewPager tied to the tab
 * layout. The search menu opens a text dialog prefilled with the last query. The confirmed text is
 * posted on the LiveEventBus channel "sourceQuery" for whoever observes it. Every activity result
 * is forwarded to the page at index 1, the import fragment, which filters by its own request code.
 */
package com.lanrolor.fantasyhouse.ui.book.source.manage

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.databinding.ActivityBookSourceManageBinding
import com.lanrolor.fantasyhouse.ui.widget.dialog.TextInputDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R

class BookSourceManageActivity : BaseActivity<ActivityBookSourceManageBinding>() {
    /**
     * Last confirmed search text, empty until the first search, used to prefill the next dialog.
     */
    private var searchQuery = ""
    
    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_source_manage, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    /**
     * The item is not inspected, so any menu item opens the search dialog.
     */
    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        TextInputDialog.show(
            supportFragmentManager,
            resources.getString(R.string.searching),
            resources.getString(R.string.enter_search_information),
            searchQuery,
            resources.getString(R.string.searching_content)
        ).setConfirmListener { value ->
            searchQuery = value
            LiveEventBus.get<String>("sourceQuery").post(value)
        }
        return super.onCompatOptionsItemSelected(item)
    }

    override fun inflateBinding(): ActivityBookSourceManageBinding {
        return ActivityBookSourceManageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.titleBar.toolbar)
        binding.viewPager.adapter = PagerAdapter(
            supportFragmentManager,
            listOf(BookSourceFragment(), BookSourceImportFragment()),
            listOf(
                resources.getString(R.string.reference_book_source),
                resources.getString(R.string.import_book_source))
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val adapter = binding.viewPager.adapter as? PagerAdapter
        // getItem(1) returns the same BookSourceImportFragment instance built in initView, so the
        // import page must stay second in that list.
        adapter?.getItem(1)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pages are fixed instances held in the lists, so fragments and titles must share length and
     * order. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
     * state.
     */
    class PagerAdapter(fm: FragmentManager, val fragments: List<Fragment>, val titles: List<String>) :
            FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
