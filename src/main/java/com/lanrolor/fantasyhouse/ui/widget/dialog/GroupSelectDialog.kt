/*
 * Bottom dialog that lists the custom book groups from the database and reports the id of the
 * tapped group. The list is live: observeCustomGroups feeds each emitted list into the adapter for
 * as long as the view lifecycle lasts. A tap goes from the item view through OnGroupClickListener
 * to the callback set with setOnGroupSelected. That callback also receives the dialog, since
 * selecting a group does not dismiss it. The new-group button opens a text input dialog and passes
 * non-blank text to the view model's addGroup; cancel just dismisses.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.BookGroup
import com.lanrolor.fantasyhouse.databinding.DialogGroupSelectViewBinding
import com.lanrolor.fantasyhouse.databinding.ViewSelectBookGroupItemBinding
import com.lanrolor.fantasyhouse.ui.book.group.GroupViewModel
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

class GroupSelectDialog : BaseBottomDialog() {


    /**
     * Binds the fragment's root view, so it can only be used after onCreateView has returned that
     * view.
     */
    private val binding by viewBinding { fragment -> DialogGroupSelectViewBinding.bind(fragment.requireView()) }

    private lateinit var viewModel: GroupViewModel

    private lateinit var adapter: SimpleBookGroupListAdapter

    /**
     * Null until setOnGroupSelected is called; taps before then are ignored.
     */
    private var onGroupSelected: ((groupId: Long, dialog: GroupSelectDialog) -> Unit)? = null

    companion object {

        /**
         * Returns the dialog so the caller can attach setOnGroupSelected after showing it.
         */
        fun show(fragmentManager: FragmentManager): GroupSelectDialog {
            val dialog = GroupSelectDialog()
            dialog.show(fragmentManager, "groupSelectDialog")
            return dialog
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before onFragmentCreated so that the confirm listener in createNewGroup can use it.
        viewModel = getViewModel(GroupViewModel::class.java)
        return inflater.inflate(R.layout.dialog_group_select_view, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        adapter = SimpleBookGroupListAdapter(requireContext(), object : OnGroupClickListener {
            override fun onGroupClick(group: BookGroup?) {
                if (group == null) {
                    return
                }
                onGroupSelected?.invoke(group.groupId, this@GroupSelectDialog)
            }
        })
        binding.rvBookGroup.adapter = adapter
        binding.rvBookGroup.layoutManager = LinearLayoutManager(requireContext())
        bindButtons()
        // Must run after the adapter is assigned, because each emission calls adapter.setItems.
        observeCustomGroups()
    }

    private fun bindButtons() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvNewGroup.setOnClickListener {
            createNewGroup()
        }
    }

    private fun observeCustomGroups() {
        App.db.getBookGroupDao().liveDataCustomGroup().observe(viewLifecycleOwner) { groups ->
            adapter.setItems(groups)
        }
    }

    fun setOnGroupSelected(onGroupSelected: (groupId: Long, dialog: GroupSelectDialog) -> Unit) {
        this.onGroupSelected = onGroupSelected
    }


    private fun createNewGroup() {
        TextInputDialog.show(
            parentFragmentManager,
            App.instance.resources.getString(R.string.new_group),
            App.instance.resources.getString(R.string.text_input_hint_text)
        )
                .setConfirmListener {
                    // Blank or whitespace-only input adds no group.
                    if (it.isNotBlank()) {
                        viewModel.addGroup(it)
                    }
                }
    }

    /**
     * Shows each group's name and passes taps to the listener supplied by the dialog.
     */
    private class SimpleBookGroupListAdapter(context: Context, val groupClickListener: OnGroupClickListener?) : RecyclerAdapter<BookGroup, ViewSelectBookGroupItemBinding>(context) {

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewSelectBookGroupItemBinding {
            return ViewSelectBookGroupItemBinding.inflate(inflater)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ViewSelectBookGroupItemBinding) {
            holder.itemView.setOnClickListener {
                // The position is read at click time, so the item currently in that row is used; a
                // null item triggers nothing.
                getItem(holder.adapterPosition)?.let { item ->
                    groupClickListener?.onGroupClick(item)
                }
            }
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ViewSelectBookGroupItemBinding,
            item: BookGroup,
            payloads: MutableList<Any>
        ) {
            binding.tvGroupName.text = item.groupName
        }

    }

    interface OnGroupClickListener {

        fun onGroupClick(group: BookGroup?)

    }

}
