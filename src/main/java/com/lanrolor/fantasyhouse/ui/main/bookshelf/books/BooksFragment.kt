/*
 * Shows one group's books as a live list from BookDao, with an AdBookshelfItem placed first
 * whenever the group has books and an empty view otherwise. BooksAdapterList takes this fragment
 * as its callback for opening books and for update state. The "editBook" event switches the
 * adapter's edit mode. The ad row's container is handed to BookshelfFreeAdController with the
 * shelf feeds space id.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf.books

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.ad.controller.BookshelfFreeAdController
import com.lanrolor.fantasyhouse.ad.data.AdBookshelfItem
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.FragmentBooksBinding
import com.lanrolor.fantasyhouse.ui.audio.AudioPlayActivity
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

/**
 * One shelf tab: the books of a group, live from the database, with a feeds ad row above them.
 * Follows the shelf's edit mode ("editBook": 1 on, 2 off, 3 select all).
 */
class BooksFragment : BaseFragment(R.layout.fragment_books), BaseBooksAdapter.BooksAdapterCallback {

    companion object {
        fun newInstance(position: Int, groupId: Long): BooksFragment = BooksFragment().apply {
            // The arguments carry the tab position and the group id; only groupId is read in this
            // fragment.
            arguments = bundleOf("position" to position, "groupId" to groupId)
        }
    }

    private val binding by viewBinding { fragment: BooksFragment -> FragmentBooksBinding.bind(fragment.requireView()) }
    private var booksAdapter: BooksAdapterList? = null
    /**
     * The controller is created on first access, from the ad binder, once the fragment has an
     * activity.
     */
    private val adController by lazy { BookshelfFreeAdController(requireActivity()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = BooksAdapterList(requireContext(), this)
        booksAdapter = adapter
        binding.rvBookshelf.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookshelf.adapter = adapter
        adapter.setAdBinder { container ->
            adController.bindContainer(container, resources.getInteger(R.integer.space_id_bookshelf_feeds), 0, 0)
        }
        binding.refreshLayout.setOnRefreshListener {
            // The spinner stops at once; a pull only redraws the rows and fetches nothing.
            binding.refreshLayout.isRefreshing = false
            upItem()
        }
        val groupId = requireArguments().getLong("groupId")
        // For example, three books give four items with the ad at position 0. An empty group gets
        // no ad row and shows the empty view.
        App.db.getBookDao().observeByGroup(groupId).observe(viewLifecycleOwner) { books ->
            adapter.setItems(if (books.isEmpty()) books else listOf(AdBookshelfItem()) + books)
            binding.empty.root.visible(books.isEmpty())
        }
        // Values other than 1, 2 and 3 are ignored.
        viewLifecycleOwner.observeEvent<Int>("editBook") {
            when (it) {
                1 -> adapter.enterEditMode()
                2 -> adapter.exitEditMode()
                3 -> adapter.selectAll()
            }
        }
    }

    /**
     * Counts only Book items, so the ad row is left out; with no adapter yet the count is 0.
     */
    fun getBookCount(): Int = booksAdapter?.items?.count { it is Book } ?: 0

    /** Redraws every row's reading status. */
    fun upItem() {
        // Sends the same "refresh" payload that BaseBooksAdapter.refreshBook uses for a single
        // book.
        booksAdapter?.let { it.notifyItemRangeChanged(0, it.itemCount, bundleOf("refresh" to null)) }
    }

    /** As GroupBooksDialog opens a book: not in edit mode; an audio book (type 1) in the player. */
    override fun openBook(book: Book) {
        // Taps are ignored while edit mode is on.
        if (booksAdapter?.isEditMode == true) return
        if (book.type == 1) requireContext().startActivity<AudioPlayActivity>("bookUrl" to book.bookUrl)
        else requireContext().startActivity<ReadBookActivity>("bookUrl" to book.bookUrl)
    }

    /**
     * Always false, so no book is shown as updating.
     */
    override fun isUpdating(bookUrl: String): Boolean = false
}
