/*
 * Shows replace rules and hands each row action to a Callback owner. A row tap goes to
 * onItemClick, the switch to onToggle and the menu's Delete to delete, while the check box changes
 * the selection kept by SelectableAdapter. convert sets the tick from that selection and the
 * switch from the rule, so recycled rows show current data.
 */
package com.lanrolor.fantasyhouse.ui.replace

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.SelectableAdapter
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule
import com.lanrolor.fantasyhouse.databinding.ItemReplaceRuleBinding
import com.lequ.wuxian.browser.R

/**
 * The replace rules, each with a check box that selects it, a switch that enables it and a menu
 * to delete it. The selection is kept by rule id, so it outlives the list's reloads.
 */
class ReplaceRuleAdapter(context: Context, private val callback: Callback) :
    SelectableAdapter<ReplaceRule, ItemReplaceRuleBinding, Long>(
        context, { it.id }, callback::onSelectionChanged
    ) {

    // The selection under a rule-specific name, for the callback's owner.
    val selectedRules: Collection<ReplaceRule>
        get() = selectedItems

    val allRules: List<ReplaceRule>
        get() = items

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemReplaceRuleBinding =
        ItemReplaceRuleBinding.inflate(inflater, parent, false)

    // Every handler looks the rule up by adapterPosition at click time and does nothing when
    // getItem gives null.
    override fun registerListener(holder: ItemViewHolder, binding: ItemReplaceRuleBinding) {
        binding.root.setOnClickListener {
            getItem(holder.adapterPosition)?.let { callback.onItemClick(it) }
        }
        binding.cbName.setOnClickListener {
            getItem(holder.adapterPosition)?.let {
                select(it, binding.cbName.isChecked)
            }
        }
        binding.swtEnabled.setOnClickListener {
            // The switch's own state is not read here; the callback gets only the rule and decides
            // what to store.
            getItem(holder.adapterPosition)?.let { callback.onToggle(it) }
        }
        binding.ivMenuMore.setOnClickListener { view ->
            getItem(holder.adapterPosition)?.let { rule ->
                PopupMenu(context, view).apply {
                    menu.add(R.string.delete)
                    setOnMenuItemClickListener {
                        callback.delete(rule)
                        true
                    }
                }.show()
            }
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemReplaceRuleBinding,
        item: ReplaceRule,
        payloads: MutableList<Any>
    ) {
        binding.cbName.text = item.name
        binding.cbName.isChecked = isSelected(item)
        // The switch is reset from isEnabled on every bind.
        binding.swtEnabled.isChecked = item.isEnabled
    }

    // Of these methods, only onItemClick, onToggle, delete and onSelectionChanged are called from
    // this adapter.
    interface Callback {
        fun onEdit(rule: ReplaceRule)
        fun onToggle(rule: ReplaceRule)
        fun onAdd()
        fun onSelectionChanged()
        fun delete(rule: ReplaceRule)
        fun update(vararg rule: ReplaceRule)
        fun onItemClick(rule: ReplaceRule)
    }
}
