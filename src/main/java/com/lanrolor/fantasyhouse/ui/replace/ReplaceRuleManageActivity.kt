/*
 * Hosts the rule list and the import page as two tabs of a ViewPager. The toolbar menu opens a
 * search dialog. The entered text is broadcast on the "replaceQuery" LiveEventBus channel, which
 * ReplaceRuleFragment observes. Activity results are handed on to the import page, which checks
 * the request code itself.
 */
package com.lanrolor.fantasyhouse.ui.replace

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.databinding.ActivityReplaceRuleManageBinding
import com.lanrolor.fantasyhouse.ui.widget.dialog.TextInputDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R

class ReplaceRuleManageActivity : BaseActivity<ActivityReplaceRuleManageBinding>() {

    /**
     * Holds the last confirmed search so the dialog opens pre-filled with it.
     */
    private var searchKey: String = ""

    override fun inflateBinding(): ActivityReplaceRuleManageBinding {
        return ActivityReplaceRuleManageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.titleBar.toolbar)
        // Order matters: onActivityResult forwards to getItem(1), so the import fragment must stay
        // at index 1.
        binding.viewPager.adapter = PagerAdapter(
            supportFragmentManager,
            listOf(ReplaceRuleFragment(), ReplaceRuleImportFragment()),
            listOf(
                resources.getString(R.string.reference_book_source),
                resources.getString(R.string.import_book_source)
            )
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_source_manage, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    /**
     * No item id is checked, so any selected menu item opens the search dialog.
     */
    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        TextInputDialog.show(
            supportFragmentManager,
            resources.getString(R.string.searching),
            resources.getString(R.string.enter_search_information),
            searchKey,
            resources.getString(R.string.searching_content)
        ).setConfirmListener {
            searchKey = it
            // This tag must match the one ReplaceRuleFragment observes, or searches never reach
            // the list.
            LiveEventBus.get<String>("replaceQuery").post(it)
        }
        return super.onCompatOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val adapter = binding.viewPager.adapter as? PagerAdapter
        // Every result is forwarded, whatever its request code. If the pager adapter is not a
        // PagerAdapter, nothing is forwarded.
        adapter?.getItem(1)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns the fragment instances given at construction. Titles are indexed in parallel with
     * fragments, so titles must be at least as long, or getPageTitle throws.
     */
    class PagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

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
