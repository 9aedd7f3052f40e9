/*
 * Hosts the home screen's settings rows. One row flips night mode and reapplies the day-night
 * theme, and the other two open the book source and replace rule managers.
 */
package com.lanrolor.fantasyhouse.ui.main.my

import android.os.Bundle
import android.view.View
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.databinding.FragmentMyBinding
import com.lanrolor.fantasyhouse.ui.book.source.manage.BookSourceManageActivity
import com.lanrolor.fantasyhouse.ui.replace.ReplaceRuleManageActivity
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

/** The home screen's "My" page: the app's own settings and tools. */
class MyFragment : BaseFragment(R.layout.fragment_my) {

    private val binding by viewBinding { fragment: MyFragment -> FragmentMyBinding.bind(fragment.requireView()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.clThemeMode.setOnClickListener {
            // Each tap inverts the stored flag and then asks App to apply day or night.
            NightModeConfig.isNightMode = !NightModeConfig.isNightMode
            App.instance.applyDayNight()
        }
        binding.clSourceManagement.setOnClickListener { requireContext().startActivity<BookSourceManageActivity>() }
        binding.clReplaceManagement.setOnClickListener { requireContext().startActivity<ReplaceRuleManageActivity>() }
    }
}
