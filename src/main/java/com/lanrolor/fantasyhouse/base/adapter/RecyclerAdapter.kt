/*
 * The adapter owns its item list. setItems replaces that list as a whole, and items and getItem
 * read from it. The view type of a position comes from the per-item hook. Every bind, with or
 * without payloads, goes through the three-argument onBindViewHolder to convert.
 */
package com.lanrolor.fantasyhouse.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings: getViewBinding() makes a row, registerListener() runs once
 * for each new holder, convert() binds an item (payloads as RecyclerView hands them on).
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Provided for getViewBinding implementations to inflate their rows.
     */
    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private val itemList = ArrayList<ITEM>()

    val items: List<ITEM>
        get() = itemList

    /**
     * A null list just empties the adapter. The caller's elements are copied into itemList, so
     * later edits to the caller's list do not show until the next call.
     */
    fun setItems(items: List<ITEM>?) {
        itemList.clear()
        items?.let { itemList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position out of range instead of throwing.
     */
    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    override fun getItemCount(): Int = itemList.size

    open fun getItemViewType(item: ITEM, position: Int): Int = 0

    /**
     * Falls back to type 0 when the position holds no item.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.let { getItemViewType(it, position) } ?: 0

    protected abstract fun getViewBinding(parent: ViewGroup, viewType: Int): VB

    open fun registerListener(holder: ItemViewHolder, binding: VB) {
    }

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = getViewBinding(parent, viewType)
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A full bind is treated as a bind with an empty payload list, so convert is the only bind
        // path.
        onBindViewHolder(holder, position, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // The cast holds only if getViewBinding returns a VB for every view type. A position with
        // no item is left unbound.
        getItem(position)?.let { convert(holder, holder.binding as VB, it, payloads) }
    }
}
