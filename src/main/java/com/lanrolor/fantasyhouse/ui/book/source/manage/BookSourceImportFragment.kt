/*
 * Lets the user import book sources from a local txt or json file or from a typed network address,
 * and both routes end by launching ImportBookSourceActivity. The local route starts FilePicker
 * with this fragment's request code. The picked file arrives later in onActivityResult, where its
 * text is read and handed over by key. The network route shows an address dialog, records each new
 * address in a DiskCache history, and passes the address itself as the "source" extra.
 */
package com.lanrolor.fantasyhouse.ui.book.source.manage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.databinding.FragmentBookSourceImportBinding
import com.lanrolor.fantasyhouse.help.IntentDataHelper
import com.lanrolor.fantasyhouse.lib.filepicker.FilePicker
import com.lanrolor.fantasyhouse.ui.association.ImportBookSourceActivity
import com.lanrolor.fantasyhouse.ui.widget.dialog.TextInputDialog
import com.lanrolor.fantasyhouse.utils.DiskCache
import com.lanrolor.fantasyhouse.utils.readText
import com.lanrolor.fantasyhouse.utils.splitNotBlank
import com.lanrolor.fantasyhouse.utils.toastOnUi
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

class BookSourceImportFragment : BaseFragment(R.layout.fragment_book_source_import) {
    private val binding by viewBinding { fragment ->
        FragmentBookSourceImportBinding.bind(fragment.requireView())
    }
    /**
     * DiskCache key under which past addresses are stored as a single comma-joined string.
     */
    private val recordKey = "bookSourceRecordKey"
    /**
     * Request code given to FilePicker; onActivityResult ignores any result carrying a different
     * code.
     */
    private val requestCode = 132

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvLocalImport.setOnClickListener {
            FilePicker.selectFile(this@BookSourceImportFragment, requestCode, arrayOf("txt", "json"))
        }
        binding.tvNetImport.setOnClickListener {
            showUrlInputDialog()
        }
    }

    @SuppressLint("InflateParams")
    private fun showUrlInputDialog() {
        val cache = DiskCache.get(requireActivity())
        // Previously entered addresses, newest first
        val urlList = cache.getAsString(recordKey)?.splitNotBlank(",")?.toMutableList() ?: mutableListOf()
        TextInputDialog.show(
            childFragmentManager,
            App.instance.resources.getString(R.string.please_enter_the_network_address),
            "https://...",
            inputType = InputType.TYPE_TEXT_VARIATION_URI
        ).setConfirmListener { value ->
            if (!urlList.contains(value)) {
                // Inserting at index 0 keeps the stored history newest-first, so history "a,b"
                // plus a new "c" is saved as "c,a,b"; an address already present is neither moved
                // nor saved twice.
                urlList.add(0, value)
                cache.put(recordKey, urlList.joinToString(","))
            }
            // Runs for repeated addresses too, so re-entering a known address still starts an
            // import.
            this@BookSourceImportFragment.activity?.startActivity<ImportBookSourceActivity>(Pair("source", value))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks (result not OK) and results with no Intent do nothing.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let { uri ->
                try {
                    uri.readText(requireContext())?.let { text ->
                        val dataKey = IntentDataHelper.putData(text)
                        this@BookSourceImportFragment.activity?.startActivity<ImportBookSourceActivity>("dataKey" to dataKey)
                    }
                } catch (e: Exception) {
                    // Any exception while reading becomes a toast instead of propagating; a null
                    // read result launches nothing.
                    toastOnUi("readTextError:${e.localizedMessage}")
                }
            }
        }
    }
}
