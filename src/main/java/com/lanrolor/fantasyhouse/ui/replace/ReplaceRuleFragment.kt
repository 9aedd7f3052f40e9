/*
 * Shows the stored replace rules in a RecyclerView and passes edit, toggle, add and delete actions
 * from ReplaceRuleAdapter on to ReplaceRuleViewModel. The list comes from LiveData returned by the
 * rule DAO. loadRules swaps that source whenever a search string arrives on the "replaceQuery"
 * event bus channel, and it first detaches the previous source so only one query feeds the
 * adapter. The bottom edit bar's select-all and delete controls act on the adapter's selection,
 * and onSelectionChanged keeps their labels in step with it. The lateinit adapter is assigned in
 * onFragmentCreated before loadRules or any bus observer can use it.
 */
package com.lanrolor.fantasyhouse.ui.replace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule
import com.lanrolor.fantasyhouse.databinding.FragmentReplaceRuleBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R

class ReplaceRuleFragment :
    BaseFragment(R.layout.fragment_replace_rule),
    ReplaceRuleAdapter.Callback {

    /**
     * Bound through requireView, so it is only usable once the fragment's view exists.
     */
    private val binding by viewBinding { fragment: Fragment ->
        FragmentReplaceRuleBinding.bind(fragment.requireView())
    }
    /**
     * Resolved through getViewModel on every access rather than held in a field.
     */
    private val viewModel: ReplaceRuleViewModel
        get() = getViewModel(ReplaceRuleViewModel::class.java)
    private lateinit var adapter: ReplaceRuleAdapter
    /**
     * Keeps the source currently being observed so the next loadRules call can detach it.
     */
    private var ruleLiveData: LiveData<List<ReplaceRule>>? = null
    /**
     * Set after the first list arrives from the observed LiveData.
     */
    private var dataLoaded = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvReplaceRule.layoutManager = LinearLayoutManager(requireContext())
        adapter = ReplaceRuleAdapter(requireContext(), this)
        binding.rvReplaceRule.adapter = adapter
        binding.bottomBarEdit.tvSelectAll.setOnClickListener {
            // Works as a toggle. With 5 of 5 selected, the tap clears the selection; with 3 of 5
            // selected, it selects all.
            if (adapter.selectedRules.size == adapter.allRules.size) {
                adapter.unselectAll()
            } else {
                adapter.selectAll()
            }
        }
        binding.bottomBarEdit.tvDelete.setOnClickListener {
            viewModel.deleteSelected(adapter.selectedRules)
        }
        // Runs with no key first, so every rule is listed before any search is posted.
        loadRules()
        // search text posted on the event bus is wrapped for a LIKE query
        val queryObserver = Observer<String> {
            loadRules("%$it%")
        }
        for (tag in arrayOf("replaceQuery")) {
            // The fragment is the lifecycle owner, so the subscription ends with the fragment.
            LiveEventBus.get(tag, String::class.java).observe(this, queryObserver)
        }
    }

    override fun onEdit(rule: ReplaceRule) {
        viewModel.edit(rule)
    }

    override fun onToggle(rule: ReplaceRule) {
        viewModel.toggle(rule)
    }

    override fun onAdd() {
        viewModel.add()
    }

    override fun onSelectionChanged() {
        val selectedCount = adapter.selectedRules.size
        if (selectedCount > 0) {
            binding.bottomBarEdit.tvDelete.text =
                App.instance.resources.getString(R.string.delete_num, selectedCount)
            val itemCount = adapter.allRules.size
            // Example: 2 of 4 selected gives the delete_num text with 2 and "select all"; 4 of 4
            // gives "unselect all". A count above the item count matches neither branch and leaves
            // the label as it was.
            when {
                selectedCount < itemCount -> {
                    binding.bottomBarEdit.tvSelectAll.text =
                        resources.getString(R.string.select_all)
                }

                selectedCount == itemCount -> {
                    binding.bottomBarEdit.tvSelectAll.text =
                        resources.getString(R.string.un_select_all)
                }
            }
        } else {
            binding.bottomBarEdit.tvDelete.text =
                App.instance.resources.getString(R.string.delete)
            binding.bottomBarEdit.tvSelectAll.text =
                resources.getString(R.string.select_all)
        }
    }

    override fun delete(rule: ReplaceRule) {
        viewModel.delete(rule)
    }

    override fun update(vararg rule: ReplaceRule) {
        viewModel.update(*rule)
    }

    override fun onItemClick(rule: ReplaceRule) {
    }

    /**
     * A null or empty key loads all rules; any other key goes to liveDataSearch unchanged. Because
     * the bus observer wraps keys, an empty search arrives as "%%" and still takes the search
     * branch.
     */
    fun loadRules(searchKey: String? = null) {
        // Without this, results from an earlier query could keep arriving and overwrite the
        // adapter after the switch.
        ruleLiveData?.removeObservers(this@ReplaceRuleFragment)
        ruleLiveData = when {
            searchKey.isNullOrEmpty() -> {
                App.db
                    .getReplaceRuleDao().liveDataAll()
            }
            else -> App.db
                .getReplaceRuleDao().liveDataSearch(searchKey)
        }
        ruleLiveData?.observe(this@ReplaceRuleFragment) {
            adapter.setData(it)
            dataLoaded = true
        }
    }

}
