/*
 * Binds each SearchBook to a result row with its name, author, latest chapter title, intro and
 * cover. Taps go to the OnBookClickListener given to the constructor. As in the history adapter,
 * the tapped item is looked up by position when the click happens.
 */
package com.lanrolor.fantasyhouse.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.SearchBook
import com.lanrolor.fantasyhouse.databinding.ItemSearchBinding

/**
 * The books a search found; a tap opens the book. searchKey is the key they were searched by.
 */
class SearchAdapter(context: Context, private val listener: OnBookClickListener) :
    RecyclerAdapter<SearchBook, ItemSearchBinding>(context) {

    var searchKey: String = ""

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemSearchBinding {
        return ItemSearchBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchBinding) {
        binding.root.setOnClickListener {
            // Only the name and author reach the listener, not the SearchBook itself, so the
            // receiver has to find the book again from that pair.
            getItem(holder.layoutPosition)?.let { listener.onBookClick(it.name, it.author) }
        }
    }

    override fun convert(holder: ItemViewHolder, binding: ItemSearchBinding, item: SearchBook, payloads: MutableList<Any>) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvLasted.text = item.latestChapterTitle
        binding.tvIntroduce.text = item.intro
        // The cover loader gets the name and author along with coverUrl.
        binding.ivCover.load(item.coverUrl, item.name, item.author)
    }

    interface OnBookClickListener {
        fun onBookClick(name: String, author: String)
    }
}
