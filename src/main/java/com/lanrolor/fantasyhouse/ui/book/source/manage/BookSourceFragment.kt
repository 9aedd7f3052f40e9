/*
 * Lists book sources from DAO LiveData and passes row and bottom-bar actions to
 * BookSourceViewModel. onFragmentCreated wires the adapter and both bars, loads every source, then
 * reloads on each "sourceQuery" event. loadSources swaps the observed LiveData, so only one query
 * feeds the adapter at a time. The adapter keeps the selection by url and calls onSelectionChanged
 * to relabel the edit bar, while the view model's verifyLiveData drives the verify bar.
 */
package com.lanrolor.fantasyhouse.ui.book.source.manage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.SelectableAdapter
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.databinding.FragmentBookSourceBinding
import com.lanrolor.fantasyhouse.databinding.ItemBookSourceBinding
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R

/**
 * The book sources page of BookSourceManageActivity: every source, or, after a search posted on
 * "sourceQuery", those whose name or url contains the text. A source's switch enables it, its
 * check box selects it for the edit bar (Select all, Verify, Delete) and its menu deletes it; the
 * verify bar shows the verify under way.
 */
class BookSourceFragment : BaseFragment(R.layout.fragment_book_source) {

    private val binding by viewBinding { fragment: Fragment ->
        FragmentBookSourceBinding.bind(fragment.requireView())
    }
    /**
     * Looked up on each access. The nested adapter also reaches it through fragment for the row
     * menu's delete.
     */
    private val viewModel: BookSourceViewModel
        get() = getViewModel(BookSourceViewModel::class.java)
    private lateinit var adapter: BookSourceAdapter
    /**
     * The LiveData now being observed. It is kept so that loadSources can drop its observers
     * before it switches to another query.
     */
    private var sourceLiveData: LiveData<List<BookSource>>? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        adapter = BookSourceAdapter(requireContext(), this)
        binding.rvBookSources.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookSources.adapter = adapter
        binding.bottomBarEdit.tvSelectAll.setOnClickListener {
            // as on the replace rules page: with every source selected the button clears the selection
            if (adapter.selectedItems.size == adapter.items.size) adapter.unselectAll() else adapter.selectAll()
        }
        binding.bottomBarEdit.tvDelete.setOnClickListener {
            // toTypedArray plus the spread is needed because delete takes a vararg of sources.
            viewModel.delete(*adapter.selectedItems.toTypedArray())
        }
        // Only the selected sources are verified. Starting a verify cancels any verify the view
        // model is already running.
        binding.bottomBarEdit.tvVerify.setOnClickListener { viewModel.verify(adapter.selectedItems) }
        binding.bottomBarVerify.tvStopAll.setOnClickListener { viewModel.stopVerify() }
        // The bar is visible only while the pair is non-null. Its title and subtitle take the
        // pair's first and second values.
        viewModel.verifyLiveData.observe(viewLifecycleOwner) {
            binding.bottomBarVerify.root.visible(it != null)
            binding.bottomBarVerify.tvTitle.text = it?.first
            binding.bottomBarVerify.tvSubTitle.text = it?.second
        }
        // Starts with the full list. A later "sourceQuery" event replaces it, and a null or empty
        // query goes back to all sources.
        loadSources(null)
        viewLifecycleOwner.observeEvent<String>("sourceQuery") { loadSources(it) }
    }

    private fun loadSources(query: String?) {
        // Without this, the previous query's LiveData would keep calling setData and overwrite the
        // new results.
        sourceLiveData?.removeObservers(viewLifecycleOwner)
        val dao = App.db.getBookSourceDao()
        // The text is wrapped in % for the DAO search, so "abc" becomes "%abc%".
        sourceLiveData = if (query.isNullOrEmpty()) dao.liveDataAll() else dao.liveDataSearch("%$query%")
        sourceLiveData?.observe(viewLifecycleOwner) { adapter.setData(it) }
    }

    /** The Delete and Select all labels follow the selection, as on the replace rules page. */
    private fun onSelectionChanged() {
        // With 2 of 5 sources selected, Delete shows the count 2 and Select all keeps its label.
        // With 5 of 5, the label becomes un_select_all. With no sources, count is 0, so select_all
        // stays.
        val count = adapter.selectedItems.size
        binding.bottomBarEdit.tvDelete.text =
            if (count > 0) getString(R.string.delete_num, count) else getString(R.string.delete)
        binding.bottomBarEdit.tvSelectAll.setText(
            if (count > 0 && count == adapter.items.size) R.string.un_select_all else R.string.select_all
        )
    }

    /** The sources; the selection is kept by url, so it outlives the list's reloads. */
    private class BookSourceAdapter(context: Context, private val fragment: BookSourceFragment) :
        SelectableAdapter<BookSource, ItemBookSourceBinding, String>(
            context, { it.bookSourceUrl }, fragment::onSelectionChanged
        ) {

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemBookSourceBinding =
            ItemBookSourceBinding.inflate(inflater, parent, false)

        override fun registerListener(holder: ItemViewHolder, binding: ItemBookSourceBinding) {
            binding.cbBookSource.setOnClickListener {
                // The check box's new checked state goes to select, which records it against the
                // source's url.
                getItem(holder.adapterPosition)?.let { select(it, binding.cbBookSource.isChecked) }
            }
            binding.swtEnabled.setOnClickListener {
                getItem(holder.adapterPosition)?.let {
                    // Stores a copy holding the switch's new state; the list item itself is not
                    // changed in place.
                    App.db.getBookSourceDao().update(it.copy(enabled = binding.swtEnabled.isChecked))
                }
            }
            binding.ivMenuMore.setOnClickListener { view ->
                getItem(holder.adapterPosition)?.let { source ->
                    PopupMenu(context, view).apply {
                        menu.add(R.string.delete)
                        setOnMenuItemClickListener {
                            fragment.viewModel.delete(source)
                            true
                        }
                    }.show()
                }
            }
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemBookSourceBinding,
            item: BookSource,
            payloads: MutableList<Any>
        ) {
            binding.cbBookSource.text = item.bookSourceName
            // The tick comes from the url-keyed selection, not from the view, so a recycled row
            // never shows another source's tick.
            binding.cbBookSource.isChecked = isSelected(item)
            binding.swtEnabled.isChecked = item.enabled
        }
    }
}
