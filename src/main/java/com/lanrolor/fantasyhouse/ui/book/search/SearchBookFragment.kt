/*
 * Shows book search results in a list and drives SearchViewModel, which runs the search and holds
 * the results. A search starts from the "query" argument, a "searchQuery" bus event or a tap on
 * the no-network message, and each path goes through query(). Results reach updateBooks through
 * the searchBookData observer, and the isSearchLiveData flag switches the "startStatus" broadcast
 * and the empty and no-network views. initViews must run before bindObservers, because query()
 * writes to the lateinit adapter. When the fragment stops, it reports how many results exactly
 * match the key.
 */
package com.lanrolor.fantasyhouse.ui.book.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reader.core.utils.NetworkUtils
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.analytics.search.SearchAnalytics
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.data.entities.SearchBook
import com.lanrolor.fantasyhouse.databinding.FragmentBookSourceSearchBinding
import com.lanrolor.fantasyhouse.ui.book.info.BookInfoActivity
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

class SearchBookFragment : BaseFragment(R.layout.fragment_book_source_search),
    SearchAdapter.OnBookClickListener {
    // Set once the user scrolls the list, so new results no longer jump back to the top
    private var userScrolled: Boolean = false
    private lateinit var adapter: SearchAdapter
    private var searchFrom = "搜索"
    private val binding by viewBinding { fragment: SearchBookFragment -> FragmentBookSourceSearchBinding.bind(fragment.requireView()) }

    /**
     * Any change in scroll state sets the flag, even one the user did not cause; onScrolled only
     * passes the call on.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            userScrolled = true
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * A blank key is ignored. The running search is stopped before the new one starts.
     * adapter.searchKey is the key reportSearchStats later counts matches against.
     */
    private fun query(key: String) {
        if (key.isNotBlank()) {
            userScrolled = false
            adapter.searchKey = key
            getViewModel().stopSearch()
            getViewModel().search(key)
            getViewModel().saveSearchKey(key)
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        bindObservers()
    }

    override fun onBookClick(name: String, author: String) {
        // The book is looked up by name and author; if none is found, no screen opens.
        getViewModel().getSearchBook(name, author) { book ->
            book?.let {
                requireActivity().startActivity<BookInfoActivity>(
                    "name" to it.name,
                    "author" to it.author,
                    "bookUrl" to it.bookUrl
                )
            }
        }
    }

    private fun getViewModel(): SearchViewModel {

        return getViewModel(SearchViewModel::class.java)
    }

    private fun bindObservers() {
        getViewModel().searchBookData.observe(
            this
        ) {
            updateBooks(it)
        }
        getViewModel().isSearchLiveData.observe(
            this
        ) {
            // True means a search is running: it broadcasts true and shows the no-network view
            // when offline. False means the search ended and hands off to updateEmptyState.
            if (it) {
                updateNetworkStatus()
            } else {
                updateEmptyState()
            }
        }
        // This runs after both observers are attached, so the first results of the argument query
        // reach updateBooks.
        arguments?.getString("query")?.let {
            query(it)
        }
        arguments?.getString("from")?.let {
            searchFrom = it
        }
    }

    private fun initViews() {
        adapter = SearchAdapter(requireContext(), this)
        binding.rvBooks.adapter = adapter
        binding.rvBooks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBooks.addOnScrollListener(scrollListener)
        observeEvent<String>("searchQuery") {
            searchFrom = "搜索"
            query(it)
        }
        // The tap only posts an empty string on "goToRelativeResults"; any reaction happens
        // outside this fragment.
        binding.empty.tvRelevantResults.setOnClickListener {
            LiveEventBus.get<String>("goToRelativeResults").post("")
        }
        // Retry reruns the view model's stored key and resets the source label to the default
        // search value.
        binding.noNetwork.message.setOnClickListener {
            searchFrom = "搜索"
            query(getViewModel().searchKey)
        }
    }

    /**
     * A book matches only if the key equals its name or its author exactly. For example, key "A"
     * with books named "A" and "B", authors "X" and "A", gives matched 2, unmatched 0, total 2.
     * Nothing is reported while the results value is null.
     */
    private fun reportSearchStats() {
        getViewModel().searchBookData.value?.let { books ->
            val searchKey = adapter.searchKey
            var matched = 0
            var unmatched = 0
            books.forEach {
                if (searchKey == it.name || searchKey == it.author) {
                    matched++
                } else {
                    unmatched++
                }
            }
            SearchAnalytics.reportSearchResult(
                searchKey, searchFrom, books.size, matched, unmatched
            )
        }
    }

    private fun updateEmptyState() {
        LiveEventBus.get<Boolean>(
            "startStatus"
        ).post(false)
        // With no results and a network, the empty view shows and the no-network view hides. When
        // offline, only the no-network view is shown, and the empty view keeps its last state.
        if (getViewModel().searchBookData.value.isNullOrEmpty()) {
            if (NetworkUtils.isAvailable(App.instance)) {
                binding.empty.searchResultEmpty.visibility = View.VISIBLE
                binding.noNetwork.viewNoNetwork.visibility = View.GONE
            } else {
                binding.noNetwork.viewNoNetwork.visibility = View.VISIBLE
            }

        } else {
            binding.noNetwork.viewNoNetwork.visibility = View.GONE
            binding.empty.searchResultEmpty.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        reportSearchStats()
    }

    private fun updateNetworkStatus() {
        LiveEventBus.get<Boolean>("startStatus").post(true)
        binding.noNetwork.viewNoNetwork.visibility =
            if (NetworkUtils.isAvailable(App.instance)) View.GONE else View.VISIBLE
    }

    private fun updateBooks(books: List<SearchBook>) {
        // The adapter gets its own ArrayList rather than the list the observer passed in.
        val copyBooks = ArrayList<SearchBook>().apply {
            addAll(books)
        }
        adapter.setItems(copyBooks)
        // An empty list does not show the empty view here; only updateEmptyState does that once
        // the search ends.
        if (books.isNotEmpty()) {
            binding.empty.searchResultEmpty.visibility = View.GONE
        }
        if (!userScrolled) {
            binding.rvBooks.scrollToPosition(0)
        }
    }

    companion object {
        /**
         * The two extras are read back in bindObservers as the first query and its source label.
         */
        fun newInstance(query: String, from: String) = SearchBookFragment().apply {
            arguments = Bundle().apply {
                putString("query", query)
                putString("from", from)
            }
        }
    }

}
