/*
 * Binds bookshelf entries in list style, mixing book rows with ad rows in one adapter.
 * getItemViewType marks each AdBookshelfItem as type 1, and getViewBinding inflates the matching
 * layout. Book rows get their click, long-click and checkbox listeners once, when the row is
 * created. convert then either fills the whole row or, when a Bundle payload arrives, refreshes
 * only the parts it names. Selection and edit mode come from the base adapter, and update progress
 * comes from the callback.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf.books

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.ad.data.AdBookshelfItem
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.ItemBookshelfListAdBinding
import com.lanrolor.fantasyhouse.databinding.ItemBookshelfListBinding
import com.lanrolor.fantasyhouse.lib.theme.ATH
import com.lanrolor.fantasyhouse.utils.gone
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 书架界面列表样式的数据适配器
 */
class BooksAdapterList(context: Context, private val callBack: BaseBooksAdapter.BooksAdapterCallback) :
    BaseBooksAdapter<ViewBinding>(context) {

    /**
     * Must stay different from bookViewType (0), because getViewBinding tells the two layouts
     * apart by this value alone.
     */
    private val adViewType = 1

    private var bookViewType = 0

    /**
     * Called with the ad row's container each time an ad row is bound; while null, ad rows are
     * left exactly as inflated.
     */
    private var adBinder: ((ViewGroup) -> Unit)? = null

    fun setAdBinder(call: ((ViewGroup) -> Unit)?) {
        adBinder = call
    }

    /**
     * Any view type other than adViewType inflates the book row layout.
     */
    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return if (viewType == adViewType) {
            ItemBookshelfListAdBinding.inflate(inflater, parent, false)
        } else {
            ItemBookshelfListBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Ad rows get no listeners.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) {
        if (binding is ItemBookshelfListBinding) {
            setupItemListeners(holder, binding)
        }
    }

    // 统一设置事件监听器
    private fun setupItemListeners(holder: ItemViewHolder, binding: ItemBookshelfListBinding) {
        // The item is looked up when the click happens, not when the listener is attached, because
        // a recycled holder can show a different item later; a non-Book item is ignored.
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let { item ->
                if (item is Book) callBack.openBook(item)
            }
        }
        // Returning true consumes the long click after asking listeners of "editBook" to enter
        // edit mode; otherwise the event is not consumed.
        holder.itemView.setOnLongClickListener {
            if (getItem(holder.layoutPosition) is Book) {
                LiveEventBus.get<Int>("editBook").post(1)
                true
            } else false
        }
        // selectItem runs before the post, so the count sent on "editUpdateBookNum" already
        // includes this change.
        binding.cbItem.setOnCheckedChangeListener { buttonView, checked ->
            selectItem(holder.adapterPosition, checked)
            LiveEventBus.get<Int>("editUpdateBookNum").post(selectedCount)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ViewBinding,
        item: Any,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked; if the list is empty or the first entry is not a
        // Bundle, the row is fully rebound.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (item is Book && binding is ItemBookshelfListBinding) {
            if (bundle == null) {
                binding.apply {
                    ATH.setTextColor(root)
                    tvName.text = item.name
                    tvAuthor.text = context.getString(
                        R.string.author_last_c,
                        item.author,
                        item.latestChapterTitle ?: ""
                    )
                    // durChapterIndex counts from zero, so index 4 in a 120-chapter book passes 5
                    // and 120 to the format string.
                    tvRead.text = App.instance.resources.getString(
                        R.string.chapter_progress,
                        item.durChapterIndex + 1,
                        item.totalChapterNum
                    )
                    ivCover.load(item.displayCover, item.name, item.author)
                    // Checked when this position is selected; setting it fires the check listener,
                    // which then only repeats the selection (a local book's hidden box stays off).
                    cbItem.isChecked =
                        isSelected(holder.adapterPosition)
                    // The checkbox is hidden outside edit mode and for books whose origin is
                    // "loc_book", so those books cannot be ticked here.
                    cbItem.isGone =
                        !isEditMode || item.origin == "loc_book"
                    updateBookStatus(this, item)
                }
            } else {
                // 局部刷新
                binding.tvRead.text = App.instance.resources.getString(
                    R.string.chapter_progress,
                    item.durChapterIndex + 1,
                    item.totalChapterNum
                )
                binding.cbItem.isChecked =
                    isSelected(holder.adapterPosition)
                binding.cbItem.isGone = !isEditMode || item.origin == "loc_book"
                // Reading progress and checkbox state were refreshed above for every partial
                // update; here only the keys present are rebuilt, and unknown keys are ignored.
                bundle.keySet().forEach { key ->
                    when (key) {
                        "name" -> binding.tvName.text = item.name
                        "author" -> binding.tvAuthor.text = context.getString(
                            R.string.author_last_c, item.author, item.latestChapterTitle ?: ""
                        )

                        "cover" -> binding.ivCover.load(
                            item.displayCover,
                            item.name, item.author
                        )

                        "refresh" -> updateBookStatus(binding, item)
                    }
                }
            }
        } else if (item is AdBookshelfItem && binding is ItemBookshelfListAdBinding) {
            adBinder?.invoke(binding.adContainer)
        }
    }

    /**
     * Only AdBookshelfItem maps to the ad layout; every other item, including a null, uses the
     * book layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is AdBookshelfItem) {
            adViewType
        } else {
            bookViewType
        }
    }

    private fun updateBookStatus(binding: ItemBookshelfListBinding, book: Book) {
        // A loading indicator replaces the unread badge while the callback reports this book's URL
        // as updating; "loc_book" books never show it.
        if (book.origin != "loc_book" && callBack.isUpdating(book.bookUrl)) {
            binding.bvUnread.gone()
            binding.rlLoading.show()
        } else {
            binding.rlLoading.hide()
            // The badge is highlighted only when lastCheckCount is above zero, and it shows
            // unreadChapterNum.
            binding.bvUnread.setHighlight(book.lastCheckCount > 0)
            binding.bvUnread.setBadgeCount(book.unreadChapterNum)
        }
    }

}
