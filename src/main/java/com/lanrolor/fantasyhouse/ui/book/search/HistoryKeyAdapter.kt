/*
 * Binds each stored SearchKeyword to a fillet text item that shows its word, and passes taps to
 * the OnHistoryKeyListener given to the constructor. The click handler is attached in
 * registerListener and looks up the item only when the tap happens. The data itself goes through
 * convert, which sets only the text.
 */
package com.lanrolor.fantasyhouse.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.SearchKeyword
import com.lanrolor.fantasyhouse.databinding.ItemHistroyFilletTextBinding

/**
 * The searched keys as chips; a tap searches the key again.
 */
class HistoryKeyAdapter(context: Context, private val listener: OnHistoryKeyListener) :
    RecyclerAdapter<SearchKeyword, ItemHistroyFilletTextBinding>(context) {

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemHistroyFilletTextBinding {
        return ItemHistroyFilletTextBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemHistroyFilletTextBinding) {
        binding.root.setOnClickListener {
            // The item is read by the holder's layoutPosition at tap time, not captured at bind
            // time, so a reused holder reports the key it shows now. When getItem gives null, the
            // tap does nothing.
            getItem(holder.layoutPosition)?.let { listener.onHistoryKeyClick(it.word) }
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemHistroyFilletTextBinding,
        item: SearchKeyword,
        payloads: MutableList<Any>
    ) {
        binding.textView.text = item.word
    }

    interface OnHistoryKeyListener {
        fun onHistoryKeyClick(key: String)
    }
}
