package com.lanrolor.fantasyhouse.ui.main.rss

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.databinding.FragmentRssBinding
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

/** The home screen's RSS page: its list of RSS sources, with a note while it is empty. */
class RssFragment : BaseFragment(R.layout.fragment_rss) {

    private val binding by viewBinding { fragment: RssFragment -> FragmentRssBinding.bind(fragment.requireView()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
