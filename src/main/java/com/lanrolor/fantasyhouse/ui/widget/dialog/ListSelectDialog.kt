/*
 * Builds an alert dialog whose body is a vertical stack of rows inflated from the item binding,
 * one row per name in the arguments. The companion's show() puts the title, names, icons and
 * checked index into the arguments, and onCreateDialog reads them back.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanrolor.fantasyhouse.databinding.ItemListSelectBinding

/**
 * A list to pick one row from, each row an icon and a name, the current row checked. A picked row
 * is handed to the listener by its index, and the dialog closes.
 */
class ListSelectDialog : DialogFragment() {
    /**
     * Kept in a field, not in the arguments.
     */
    private var onSelectListener: ((Int) -> Unit)? = null

    fun setOnSelectListener(listener: (Int) -> Unit): ListSelectDialog {
        onSelectListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Missing arrays give an empty list rather than a crash.
        val names = args.getStringArray("items") ?: emptyArray()
        val icons = args.getIntArray("icons") ?: IntArray(0)
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        names.forEachIndexed { index, name ->
            val row = ItemListSelectBinding.inflate(LayoutInflater.from(requireContext()), list, true)
            // When there are fewer icons than names, the later rows get no icon.
            icons.getOrNull(index)?.let { row.icon.setImageResource(it) }
            row.rbItem.text = name
            // An index that matches no row, such as -1, leaves every row unchecked.
            row.rbItem.isChecked = index == args.getInt("selected")
            row.root.setOnClickListener {
                // The listener runs before the dialog closes; with no listener the click only
                // closes it.
                onSelectListener?.invoke(index)
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setView(list)
            .create()
    }

    companion object {
        fun show(
            manager: FragmentManager, title: String, items: Array<String>, icons: IntArray, selected: Int
        ): ListSelectDialog = ListSelectDialog().apply {
            // The arguments are set before showing, so requireArguments() in onCreateDialog finds
            // them.
            arguments = bundleOf("title" to title, "items" to items, "icons" to icons, "selected" to selected)
            show(manager, "listSelectDialog")
        }
    }
}
