package com.lanrolor.fantasyhouse.base.adapter

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows can be selected (the replace rules, the book sources): the selection
 * is kept by each item's key, so it outlives the list's reloads, and onSelectionChanged hears of
 * every change.
 */
abstract class SelectableAdapter<ITEM, VB : ViewBinding, KEY>(
    context: Context,
    private val key: (ITEM) -> KEY,
    private val onSelectionChanged: () -> Unit
) : RecyclerAdapter<ITEM, VB>(context) {

    private val selectedKeys = LinkedHashSet<KEY>()

    val selectedItems: List<ITEM>
        get() = items.filter { key(it) in selectedKeys }

    fun isSelected(item: ITEM) = key(item) in selectedKeys

    fun select(item: ITEM, selected: Boolean) {
        if (selected) selectedKeys.add(key(item)) else selectedKeys.remove(key(item))
        onSelectionChanged()
    }

    /** Shows the items; selected items that are gone leave the selection. */
    fun setData(data: List<ITEM>) {
        selectedKeys.retainAll(data.map(key).toSet())
        setItems(data)
        onSelectionChanged()
    }

    fun selectAll() {
        items.forEach { selectedKeys.add(key(it)) }
        notifyDataSetChanged()
        onSelectionChanged()
    }

    fun unselectAll() {
        selectedKeys.clear()
        notifyDataSetChanged()
        onSelectionChanged()
    }
}
