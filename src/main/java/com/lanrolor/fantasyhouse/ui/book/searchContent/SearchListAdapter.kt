/*
 * Binds content-search hits, each a pair of chapter and matched line, into one-text rows.
 * RecyclerAdapter inflates each row, registers its click once per holder and has convert fill the
 * text.
 */
package com.lanrolor.fantasyhouse.ui.book.searchContent

import android.content.Context
import android.view.ViewGroup
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.databinding.ItemSearchListBinding

/**
 * The content search's hits: a chapter's title with its line that holds the key; a tap calls onClick.
 */
class SearchListAdapter(context: Context, private val onClick: (Pair<BookChapter, String>) -> Unit) :
    RecyclerAdapter<Pair<BookChapter, String>, ItemSearchListBinding>(context) {

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemSearchListBinding {
        return ItemSearchListBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchListBinding) {
        binding.root.setOnClickListener {
            // The hit is looked up at click time by layoutPosition, so a recycled holder reports
            // the hit it now shows; when getItem gives null, onClick is not called.
            getItem(holder.layoutPosition)?.let(onClick)
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemSearchListBinding,
        item: Pair<BookChapter, String>,
        payloads: MutableList<Any>
    ) {
        // For example, a hit in chapter "Ch 3" on the line "the key" reads "Ch 3: the key".
        binding.tvSearchResult.text = "${item.first.title}: ${item.second}"
    }
}
