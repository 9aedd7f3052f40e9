/*
 * Bottom-sheet dialog that lists the books of one group and is configured only through the bundle
 * the companion show builds. After the view is created it reads the edit flag, observes the
 * group's books in the database, and sets the subtitle count and adapter items on each emission.
 * It also wires a vertical list with the list adapter. Tapping a book opens the reader or the
 * audio player, except in edit mode. "upBookToc" events refresh a single entry in the adapter.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseDialogFragment
import com.lanrolor.fantasyhouse.data.entities.Book
import com.lanrolor.fantasyhouse.databinding.DialogBooksBinding
import com.lanrolor.fantasyhouse.help.IntentDataHelper
import com.lanrolor.fantasyhouse.ui.audio.AudioPlayActivity
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity
import com.lanrolor.fantasyhouse.ui.main.bookshelf.books.BaseBooksAdapter
import com.lanrolor.fantasyhouse.ui.main.bookshelf.books.BooksAdapterList
import com.lanrolor.fantasyhouse.utils.dp
import com.lanrolor.fantasyhouse.utils.observeEvent
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

class GroupBooksDialog : BaseDialogFragment(), BaseBooksAdapter.BooksAdapterCallback {
    private val binding by viewBinding {
        DialogBooksBinding.bind(it.requireView())
    }

    private lateinit var booksAdapter: BaseBooksAdapter<*>

    /**
     * Overwritten from the arguments when the view is created, so a value assigned before that is
     * lost; a missing key gives false.
     */
    var isEditMode: Boolean = false

    companion object {
        /**
         * The title defaults to an empty string, so the header is set to empty text rather than
         * being left untouched.
         */
        fun show(
            fragmentManager: FragmentManager,
            groupId: Long,
            title: String = "",
            isEditMode: Boolean = false
        ) {
            val dialog = GroupBooksDialog()
            dialog.arguments = Bundle().also {
                it.putLong("groupId", groupId)
                it.putString("title", title)
                it.putBoolean("isEditMode", isEditMode)
            }
            dialog.show(fragmentManager, "groupBooksDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_books, container, false)
    }

    /**
     * The height is the screen height minus 81dp. On a 2000 px screen at density 3, 81dp is 243
     * px, so the sheet is 1757 px tall and anchored to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.displayMetrics.heightPixels - 81f.dp.toInt()
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomWindowAnim)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_bottom_dialog)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent, null))
        arguments?.let {
            isEditMode = it.getBoolean("isEditMode")
        }
        // getLong yields 0 when the key is absent; this dialog always receives the key through
        // show.
        arguments?.getLong("groupId")?.let { groupId ->
            App.db.getBookDao().observeByGroup(groupId).observe(viewLifecycleOwner) {
                binding.subTitle.text = getString(R.string.book_count_format, it.size)
                booksAdapter.setItems(it)
            }
        }
        arguments?.getString("title")?.let {
            binding.title.text = it
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.booksView.layoutManager = LinearLayoutManager(context)
        booksAdapter = BooksAdapterList(requireContext(), this)
        binding.booksView.adapter = booksAdapter

        // Edit mode is applied once here, and changing isEditMode afterwards does not switch the
        // adapter.
        if (isEditMode) {
            booksAdapter.enterEditMode()
        } else {
            booksAdapter.exitEditMode()
        }
    }

    override fun observeEvents() {
        super.observeEvents()

        // Each posted string is passed to the adapter's refreshBook, so one item is refreshed
        // instead of reloading the whole group.
        observeEvent<String>("upBookToc") { booksAdapter.refreshBook(it) }
    }

    /**
     * In edit mode taps never navigate, leaving selection to the adapter.
     */
    override fun openBook(book: Book) {
        if (isEditMode) {
            return
        }
        // Type 1 opens the audio player. Other types open the reader, which also gets the Book
        // through an IntentDataHelper key instead of extras.
        if (book.type != 1) {
            requireActivity().startActivity<ReadBookActivity>(
                "bookUrl" to book.bookUrl, "key" to IntentDataHelper.putData(book)
            )
        } else {
            requireActivity().startActivity<AudioPlayActivity>("bookUrl" to book.bookUrl)
        }
    }

    /**
     * Reports no book as updating, whatever url is asked about.
     */
    override fun isUpdating(bookUrl: String): Boolean {
        return false
    }
}
