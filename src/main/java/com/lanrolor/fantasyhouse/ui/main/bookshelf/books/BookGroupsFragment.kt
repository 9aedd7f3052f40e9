/*
 * Lists the book groups from BookGroupDao, read once when the view is created, in a vertical list.
 * GroupsAdapter shows each group's name and passes the tapped group to a lambda. That lambda opens
 * GroupBooksDialog with the group's id and name in the child fragment manager.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf.books

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.BookGroup
import com.lanrolor.fantasyhouse.databinding.FragmentBookGroupsBinding
import com.lanrolor.fantasyhouse.databinding.ItemBookshelfListGroupBinding
import com.lanrolor.fantasyhouse.ui.main.bookshelf.GroupBooksDialog
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

/** The shelf's groups tab: the groups shown on the shelf; a tap lists a group's books. */
class BookGroupsFragment : BaseFragment(R.layout.fragment_book_groups) {

    companion object {
        /**
         * Takes no arguments; everything shown is read from the database.
         */
        fun newInstance() = BookGroupsFragment()
    }

    private val binding by viewBinding { fragment: BookGroupsFragment ->
        FragmentBookGroupsBinding.bind(fragment.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = GroupsAdapter(requireContext()) {
            // Using the child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            GroupBooksDialog.show(childFragmentManager, it.groupId, it.groupName)
        }
        binding.rvBookshelf.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookshelf.adapter = adapter
        // getAllGroup is read once, on the main thread. Groups changed later appear only when the
        // view is created again.
        adapter.setItems(App.db.getBookGroupDao().getAllGroup)
    }

    private class GroupsAdapter(context: Context, private val onClick: (BookGroup) -> Unit) :
        RecyclerAdapter<BookGroup, ItemBookshelfListGroupBinding>(context) {

        override fun getViewBinding(parent: ViewGroup, viewType: Int) =
            ItemBookshelfListGroupBinding.inflate(inflater, parent, false)

        override fun registerListener(holder: ItemViewHolder, binding: ItemBookshelfListGroupBinding) {
            // The group is looked up at click time by layoutPosition; when getItem gives null,
            // nothing opens.
            holder.itemView.setOnClickListener { getItem(holder.layoutPosition)?.let(onClick) }
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemBookshelfListGroupBinding,
            item: BookGroup,
            payloads: MutableList<Any>
        ) {
            binding.tvGroupName.text = item.groupName
        }
    }
}
