package com.lanrolor.fantasyhouse.ui.main.explore

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.databinding.FragmentExploreBinding
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

/** The explore page: its list of book sources to explore, with a note while it is empty. */
class ExploreFragment : BaseFragment(R.layout.fragment_explore) {

    private val binding by viewBinding { fragment: ExploreFragment ->
        FragmentExploreBinding.bind(fragment.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvFind.layoutManager = LinearLayoutManager(requireContext())
    }

    fun scrollToTop() {
        binding.rvFind.scrollToPosition(0)
    }
}
