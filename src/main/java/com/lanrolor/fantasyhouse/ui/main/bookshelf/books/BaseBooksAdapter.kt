package com.lanrolor.fantasyhouse.ui.main.bookshelf.books

import android.content.Context
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.Book

/**
 * The shelf's book rows (Book items, ad rows between them) and their edit mode: in edit mode
 * books other than local ones can be selected.
 */
abstract class BaseBooksAdapter<VB : ViewBinding>(context: Context) : RecyclerAdapter<Any, VB>(context) {

    private val selectedPositions = HashSet<Int>()

    var isEditMode = false
        private set

    val selectedCount: Int
        get() = selectedPositions.size

    fun isSelected(position: Int) = position in selectedPositions

    fun selectItem(position: Int, checked: Boolean) {
        if (checked) selectedPositions.add(position) else selectedPositions.remove(position)
    }

    fun selectAll() {
        selectedPositions.addAll(selectablePositions())
        notifyDataSetChanged()
    }

    fun enterEditMode() {
        isEditMode = true
        notifyDataSetChanged()
    }

    fun exitEditMode() {
        isEditMode = false
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /** Redraws the status of the book with this url. */
    fun refreshBook(bookUrl: String) {
        val position = items.indexOfFirst { it is Book && it.bookUrl == bookUrl }
        if (position >= 0) notifyItemChanged(position, bundleOf("refresh" to null))
    }

    private fun selectablePositions() =
        items.indices.filter { (items[it] as? Book)?.let { book -> book.origin != "loc_book" } == true }

    interface BooksAdapterCallback {
        fun openBook(book: Book)
        fun isUpdating(bookUrl: String): Boolean
    }
}
