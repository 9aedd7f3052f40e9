/*
 * Drives a RecyclerView of cached books in which String items become section header rows and every
 * other item is bound as a Book download row. getItemViewType and getViewBinding choose the
 * layout, and convert fills it from two maps the owner keeps up to date: downloadTasks, whose keys
 * mark books being downloaded, and downloadedChapters, whose set sizes give how many chapters are
 * stored. Selection is held in selectedBooks together with selectMode and allSelected, and a full
 * redraw follows each change. Clicks on rows go out through Callback, and the download icon starts
 * or pauses work through CacheDownloader.
 */
package com.lanrolor.fantasyhouse.ui.book.cache

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.databinding.ItemDownloadBinding
import com.lanrolor.fantasyhouse.databinding.ItemDownloadTitleBinding
import com.lequ.wuxian.browser.R

import app.shared.core.service.cache.CacheDownloader
import com.lanrolor.fantasyhouse.utils.visible

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class CacheAdapter(context: Context, private val callBack: Callback) :
    RecyclerAdapter<Any, ViewBinding>(context) {
    /**
     * A book counts as downloading only while its bookUrl is a key here. The owner sets this map,
     * and null is treated the same as an empty map.
     */
    var downloadTasks: ConcurrentHashMap<String, CopyOnWriteArraySet<BookChapter>>? = null

    var selectMode: Boolean = false
        set(value) {
            field = value
            selectedBooks.clear()
            notifyDataSetChanged()
        }

    var allSelected: Boolean = false
        set(value) {
            field = value
            // Turning this off also clears the hand-picked list and reports 0 through
            // clearSelection. Turning it on leaves selectedBooks alone, because getSelectedBooks
            // ignores that list while this is true.
            if (!field) {
                clearSelection()
            }
            notifyDataSetChanged()
        }

    private val selectedBooks: MutableList<Book> = mutableListOf()
    /**
     * Keyed by bookUrl. Only the size of each set is read, as the count of chapters already
     * stored.
     */
    val downloadedChapters = HashMap<String, HashSet<String>>() //downloaded chapter list

    override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) {
        when(binding){
            is ItemDownloadBinding ->{

                // Works as a toggle: a book with a live task is paused, and any other book is
                // asked to download from chapter index 0 to totalChapterNum.
                binding.ivDownload.setOnClickListener {
                    getItem(holder.layoutPosition)?.let {
                        val book = it as Book
                        // The == true check makes a null map count as not downloading.
                        if (downloadTasks?.containsKey(book.bookUrl) == true) {
                            CacheDownloader.pause(context, book.bookUrl)
                        } else {
                            CacheDownloader.download(context, book.bookUrl, 0, book.totalChapterNum)
                        }
                    }
                }
                binding.tvExport.setOnClickListener {
                    callBack.onExportChapter(holder.layoutPosition)
                }

                binding.cbDownload.setOnClickListener {
                    // The checkbox has already flipped by the time its click fires, so isChecked
                    // is the new state. The new count is sent after every add or remove.
                    if (binding.cbDownload.isChecked) {
                        selectedBooks.add(getItem(holder.layoutPosition) as Book)
                    } else {
                        selectedBooks.remove(getItem(holder.layoutPosition) as Book)
                    }
                    callBack.onSelectionChanged(selectedBooks.size)
                }
                holder.itemView.setOnClickListener {
                    callBack.onBookClick(getItem(holder.layoutPosition) as Book)
                }
            }
            is ItemDownloadTitleBinding ->{

                binding.tvLaunch.setOnClickListener {
                    callBack.onStartAll()
                }
            }
        }

    }

    /**
     * Empties the hand-picked list, tells the callback the count is now 0 and redraws so that
     * every checkbox reflects the change.
     */
    fun clearSelection() {
        selectedBooks.clear()
        callBack.onSelectionChanged(selectedBooks.size)
        notifyDataSetChanged()
    }

    /**
     * While allSelected is true this returns every Book in items and ignores the hand-picked list.
     * Otherwise it returns selectedBooks itself, so later check changes show through to the
     * caller.
     */
    fun getSelectedBooks(): List<Book> {
        return if (allSelected) {
            // Builds a new list on each call, skipping the String header items.
            val books = mutableListOf<Book>()
            items.forEach {
                if (it is Book) {
                    books.add(it)
                }
            }
            books
        } else {
            selectedBooks
        }
    }

    /**
     * A null map and a missing key give the same paused icon and text. Only a key present in
     * downloadTasks shows the pause button and the downloading status.
     */
    fun updateDownloadState(
        iconView: ImageView,
        statusView: TextView,
        book: Book
    ) {
        if (downloadTasks != null) {
            if (downloadTasks!!.containsKey(book.bookUrl)) {
                iconView.setImageResource(R.drawable.ic_pause_pe)
                statusView.text = context.getString(R.string.downloading)
                statusView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_down_view,
                    0,
                    0
                )
            } else {
                iconView.setImageResource(R.drawable.ic_download_pr)
                statusView.text = context.getString(R.string.paused)
                statusView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_pause_view,
                    0,
                    0
                )
            }
        } else {
            iconView.setImageResource(R.drawable.ic_download_pr)
            statusView.text = context.getString(R.string.paused)
            statusView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_pause_view,
                0,
                0
            )
        }
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ViewBinding,
        item: Any,
        payloads: MutableList<Any>
    ) {
        when(item){
            is Book ->{
                val downloadItem = binding as ItemDownloadBinding
                // The bar's max is set on every bind, so progress is always measured against the
                // book's chapter count.
                downloadItem.pbDownload.max = item.totalChapterNum
                downloadItem.ivBookCover.load(item.coverUrl, item.name, item.author)
                // Empty payloads mean a full bind. Any payload means a partial refresh that only
                // updates the progress figures and download state.
                if(payloads.isEmpty()){
                    downloadItem.tvName.text = item.name
                    downloadItem.tvAuthor.text = context.getString(
                        R.string.string_two_divide,
                        item.author,
                        item.latestChapterTitle
                    )

                    // Example: 30 of 100 chapters stored gives progress 30 and chapter_progress
                    // text built from 30 and 100, with the status, cover layer and bar shown. At
                    // 100 of 100 all three are hidden. The download icon is also hidden in select
                    // mode.
                    downloadedChapters[item.bookUrl]?.run {
                        downloadItem.pbDownload.progress = this.size
                        downloadItem.tvDownload.text = context.getString(
                            R.string.chapter_progress,
                            this.size,
                            item.totalChapterNum
                        )
                        downloadItem.tvStatus.visible(this.size != item.totalChapterNum)
                        downloadItem.vCoverLayer.visible(this.size != item.totalChapterNum)
                        downloadItem.pbDownload.visible(this.size != item.totalChapterNum)
                        downloadItem.ivDownload.visible(this.size != item.totalChapterNum && !selectMode)
                    } ?: run {
                        downloadItem.tvDownload.setText(R.string.loading)
                        downloadItem.pbDownload.progress = 0
                    }
                    updateDownloadState(downloadItem.ivDownload, downloadItem.tvStatus, item)
                }else{
                    // On this path a missing entry counts as 0 stored chapters, so the visibility
                    // rules below always run.
                    val size = downloadedChapters[item.bookUrl]?.size ?: 0
                    downloadItem.tvDownload.text = context.getString(
                        R.string.chapter_progress,
                        size,
                        item.totalChapterNum
                    )
                    downloadItem.pbDownload.progress = size
                    downloadItem.tvStatus.visible(size != item.totalChapterNum)

                    downloadItem.vCoverLayer.visible(size != item.totalChapterNum)
                    downloadItem.pbDownload.visible(size != item.totalChapterNum)
                    downloadItem.ivDownload.visible(size != item.totalChapterNum && !selectMode)

                    updateDownloadState(downloadItem.ivDownload, downloadItem.tvStatus, item)
                }

                downloadItem.cbDownload.visible(selectMode)
                // While allSelected is true every row shows as checked, even though the box is
                // hidden outside select mode.
                downloadItem.cbDownload.isChecked =
                    allSelected || (selectMode && selectedBooks.contains(item))
            }

            is String -> {
                val titleItem = binding as ItemDownloadTitleBinding
                titleItem.tvTitle.text = item
                titleItem.tvLaunch.text = context.getString(R.string.start_all)
                // Only the header of view type 111 offers the start-all button.
                titleItem.tvLaunch.visible(holder.itemViewType == 111)
            }
        }
    }

    override fun getItemViewType(item: Any, position: Int): Int {
        // A header whose text equals the download_list string gets 111, and any other header gets
        // 222. Books fall through to the base type, which getViewBinding inflates as a download
        // row.
        return if (item is String) {
            if (item == context.resources.getString(R.string.download_list)) {
                111
            } else {
                222
            }
        } else {
            super.getItemViewType(item, position)
        }
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when(viewType){
            // Both header types share one title layout and differ only in whether tvLaunch is
            // visible.
            111, 222->{
                ItemDownloadTitleBinding.inflate(inflater, parent, false)
            }
            else ->{
                ItemDownloadBinding.inflate(inflater, parent, false)
            }
        }
    }

    /**
     * Implemented by the host screen. onExportChapter receives the adapter position rather than
     * the Book, so the host has to resolve the item itself.
     */
    interface Callback {
        fun onSelectionChanged(selectedCount: Int)
        fun onBookClick(book: Book)
        fun onStartAll()
        fun onExportChapter(position: Int)
    }
}
