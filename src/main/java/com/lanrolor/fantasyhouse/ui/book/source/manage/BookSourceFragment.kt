package com.lanrolor.fantasyhouse.ui.book.source.manage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lanrolor.fantasyhouse.databinding.FragmentBookSourceBinding
import com.lanrolor.fantasyhouse.databinding.ItemBookSourceBinding
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

/**
 * The book sources page of BookSourceManageActivity: every source, or, after a search posted on
 * "sourceQuery", those whose name or url contains the text. A source's switch enables it.
 */
class BookSourceFragment : BaseFragment(R.layout.fragment_book_source) {

    private val binding by viewBinding { fragment: Fragment ->
        FragmentBookSourceBinding.bind(fragment.requireView())
    }
    private lateinit var adapter: BookSourceAdapter
    private var sourceLiveData: LiveData<List<BookSource>>? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        adapter = BookSourceAdapter(requireContext())
        binding.rvBookSources.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookSources.adapter = adapter
        loadSources(null)
        LiveEventBus.get("sourceQuery", String::class.java).observe(viewLifecycleOwner) {
            loadSources(it)
        }
    }

    private fun loadSources(query: String?) {
        sourceLiveData?.removeObservers(viewLifecycleOwner)
        val dao = App.db.getBookSourceDao()
        sourceLiveData = if (query.isNullOrEmpty()) dao.liveDataAll() else dao.liveDataSearch("%$query%")
        sourceLiveData?.observe(viewLifecycleOwner) { adapter.setItems(it) }
    }

    private class BookSourceAdapter(context: Context) :
        RecyclerAdapter<BookSource, ItemBookSourceBinding>(context) {

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemBookSourceBinding =
            ItemBookSourceBinding.inflate(inflater, parent, false)

        override fun registerListener(holder: ItemViewHolder, binding: ItemBookSourceBinding) {
            binding.swtEnabled.setOnClickListener {
                getItem(holder.adapterPosition)?.let {
                    App.db.getBookSourceDao().update(it.copy(enabled = binding.swtEnabled.isChecked))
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
            binding.swtEnabled.isChecked = item.enabled
        }
    }
}
