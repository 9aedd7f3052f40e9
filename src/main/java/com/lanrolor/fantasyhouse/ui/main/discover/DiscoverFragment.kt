/*
 * Links the tab row to the view pager once the view exists, so the tabs follow the pager's pages
 * and a tap on a tab switches the page.
 */
package com.lanrolor.fantasyhouse.ui.main.discover

import android.os.Bundle
import android.view.View
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.databinding.FragmentDiscoverBinding
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

/** The home screen's discover page: its title bar over tabs of pages. */
class DiscoverFragment : BaseFragment(R.layout.fragment_discover) {

    private val binding by viewBinding { fragment: DiscoverFragment ->
        FragmentDiscoverBinding.bind(fragment.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
