/*
 * A bottom-sheet dialog for the reading screen that shows the current book's cover, name and
 * author above a four-column grid of actions. show() stores the book URL in the arguments, and
 * onFragmentCreated builds the adapter and then fills the header and menu from them. Tapping an
 * item dismisses the dialog; ids 1 to 5 then post true on a named LiveEventBus channel, while id 6
 * sets a NightModeConfig flag. onStart turns the window into a full-width panel anchored at the
 * bottom of the screen.
 */
package com.lanrolor.fantasyhouse.ui.book.read

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseDialogFragment
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.databinding.DialogReadBookMoreBinding
import com.lanrolor.fantasyhouse.databinding.ItemReadBookMoreBinding
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.ui.book.info.BookInfoActivity
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

class ReadBookMoreDialog : BaseDialogFragment() {

    val binding by viewBinding({
        DialogReadBookMoreBinding.bind(it.requireView())
    })

    lateinit var adapter: ReadBookMoreDialog.ItemsAdapter

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundResource(R.color.transparent)
        // The adapter must be set up first, because bindBookAndMenu calls adapter.setItems on the
        // lateinit field. Reversing the order would throw UninitializedPropertyAccessException.
        setupItemsAdapter()
        bindBookAndMenu()
    }

    fun bindBookAndMenu() {
        // If the argument is missing or the DAO finds no book, the header keeps its layout
        // defaults and the root gets no click listener. Otherwise, tapping the root opens
        // BookInfoActivity with the book's name, author and URL.
        arguments?.getString("bookUrl")?.let { bookUrl ->
            App.db.getBookDao().getBook(bookUrl)?.let { book ->
                binding.coverImage.load(book.coverUrl, book.name, book.author)
                binding.bookNameText.text = book.name
                binding.authorText.text = App.instance.resources.getString(R.string.author_show, book.author)
                binding.root.setOnClickListener {
                    requireActivity().startActivity<BookInfoActivity>(
                        Pair("name", book.name),
                        Pair("author", book.author),
                        Pair("bookUrl", book.bookUrl)
                    )
                }
            }
        }
        // The menu is shown even when no book could be loaded
        val items = arrayListOf<Item>()
        // Items appear in the order 1, 5, 2, 6. The id, not the grid position, selects the action
        // in setupItemsAdapter's callback.
        items.add(
            Item(
                1, resources.getString(R.string.bookmark_add),
                R.drawable.ic_read_bookmark
            )
        )
        items.add(
            Item(
                5, resources.getString(R.string.search_content),
                R.drawable.ic_search
            )
        )
        items.add(
            Item(
                2, resources.getString(R.string.update_toc),
                R.drawable.ic_read_refresh
            )
        )
        // checked copies the current flag, so this icon is drawn with the accent tint once the
        // book has been marked for adding to the shelf.
        items.add(
            Item(
                6, resources.getString(R.string.add_to_shelf),
                R.drawable.ic_read_add, checked = NightModeConfig.isAddToShelf
            )
        )
        adapter.setItems(items)
    }

    fun setupItemsAdapter() {
        adapter = ItemsAdapter(requireContext()) {
            // The dialog is dismissed before the action runs, so every tap closes the menu, even
            // when the action does nothing.
            dismiss()
            when (it.id) {
                1 -> {
                    // 添加书签
                    LiveEventBus.get<Boolean>("addBookmark").post(true)
                }
                2 -> {
                    LiveEventBus.get<Boolean>("updateChapterList").post(true)
                }
                3 -> {
                    LiveEventBus.get<Boolean>("disableBookSource").post(true)
                }
                4 -> {
                    LiveEventBus.get<Boolean>("replacePurify").post(true)
                }
                5 -> {
                    LiveEventBus.get<Boolean>("searchBookContent").post(true)
                }
                6 -> {
                    // This only ever switches the flag on. A tap when it is already true changes
                    // nothing apart from the dismissal.
                    if (!NightModeConfig.isAddToShelf) {
                        NightModeConfig.isAddToShelf = true
                        it.checked = NightModeConfig.isAddToShelf
                    }
                }
            }
        }
        // Four columns, so the four items listed above fill exactly one row.
        binding.itemsList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.itemsList.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.dialog_read_book_more, container)
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, after the dialog and its window exist. A width
        // of MATCH_PARENT, a WRAP_CONTENT height and BOTTOM gravity give the sheet shape.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomWindowAnim)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_bottom_dialog)
    }

    class ItemsAdapter(context: Context, val callback: (Item) -> Unit) :
        RecyclerAdapter<Item, ItemReadBookMoreBinding>(context) {

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadBookMoreBinding,
            item: Item,
            payloads: MutableList<Any>
        ) {
            binding.tvName.text = item.name
            binding.ivIcon.setImageResource(item.icon)
            // Both branches set the tint explicitly, so a recycled view never keeps the accent
            // tint of a previously bound checked item.
            if (item.checked) {
                binding.ivIcon.imageTintList = ResourcesCompat.getColorStateList(context.resources,
                    R.color.accent, null)
            } else {
                binding.ivIcon.imageTintList = ResourcesCompat.getColorStateList(context.resources,
                    R.color.black, null)
            }
        }

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemReadBookMoreBinding {
            // The item is inflated without a parent, so the layout params on its root element are
            // not applied.
            return ItemReadBookMoreBinding.inflate(inflater)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadBookMoreBinding) {
            holder.itemView.setOnClickListener {
                // During layout changes adapterPosition can be -1. If getItem yields null for it,
                // the click is ignored.
                callback(getItem(holder.adapterPosition) ?: return@setOnClickListener)
            }
        }

    }

    /**
     * checked is a var so that a click handler can update it in place. name defaults to an empty
     * string.
     */
    data class Item(
        val id: Int,
        val name: String = "",
        val icon: Int,
        var checked: Boolean = false
    )

    companion object {
        /**
         * The URL is stored under "bookUrl", the key bindBookAndMenu reads. The dialog is shown
         * with the tag "readBookMoreDialog" and the instance is returned to the caller.
         */
        fun show(fragmentManager: FragmentManager, bookUrl: String): ReadBookMoreDialog {
            var dialog =ReadBookMoreDialog()
            val bundle = Bundle()
            bundle.putString("bookUrl", bookUrl)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "readBookMoreDialog")
            return dialog
        }
    }
}
