/*
 * Shows the stored chapter list of the book whose url ChapterListViewModel holds. The list is read
 * once, when the view is created, and is not refreshed while shown. The book's durChapterIndex
 * picks the position scrolled to and the title in the header. ChapterAdapter compares it with each
 * chapter's index to place the tick.
 */
package com.lanrolor.fantasyhouse.ui.book.toc

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.base.adapter.ItemViewHolder
import com.lanrolor.fantasyhouse.base.adapter.RecyclerAdapter
import com.lanrolor.fantasyhouse.data.entities.BookChapter
import com.lanrolor.fantasyhouse.databinding.FragmentChapterListBinding
import com.lanrolor.fantasyhouse.databinding.ItemChapterListBinding
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

/**
 * The table of contents of the activity's ChapterListViewModel book, as stored, with the chapter
 * being read marked; the arrows go to the top and the bottom.
 */
class ChapterListFragment : BaseFragment(R.layout.fragment_chapter_list) {

    private val binding by viewBinding { fragment: ChapterListFragment ->
        FragmentChapterListBinding.bind(fragment.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val bookUrl = requireActivity().getViewModel(ChapterListViewModel::class.java).bookUrl
        // When the book is not in the database, the index falls back to 0, the first chapter.
        val durIndex = App.db.getBookDao().getBook(bookUrl)?.durChapterIndex ?: 0
        val chapters = App.db.getBookChapterDao().getChapterList(bookUrl)
        val adapter = ChapterAdapter(requireContext(), durIndex)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        adapter.setItems(chapters)
        // Scrolls by list position durIndex, whereas the tick compares each chapter's own index
        // field.
        binding.list.scrollToPosition(durIndex)
        // getOrNull leaves the header empty when durIndex is past the end, for example index 12 in
        // a 10-chapter list.
        binding.tvCurrentChapterInfo.text = chapters.getOrNull(durIndex)?.title
        binding.chapterTop.setOnClickListener { binding.list.scrollToPosition(0) }
        // The last position is itemCount - 1, for example 99 for 100 chapters.
        binding.chapterBottom.setOnClickListener { binding.list.scrollToPosition(adapter.itemCount - 1) }
    }

    private class ChapterAdapter(context: Context, private val durIndex: Int) :
        RecyclerAdapter<BookChapter, ItemChapterListBinding>(context) {

        override fun getViewBinding(parent: ViewGroup, viewType: Int) =
            ItemChapterListBinding.inflate(inflater, parent, false)

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemChapterListBinding,
            item: BookChapter,
            payloads: MutableList<Any>
        ) {
            binding.tvChapterName.text = item.title
            // isInvisible keeps the icon's space, so titles stay aligned on every row.
            binding.ivChecked.isInvisible = item.index != durIndex
        }
    }
}
