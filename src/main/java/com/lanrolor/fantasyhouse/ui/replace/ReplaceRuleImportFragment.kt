/*
 * Offers two ways to import replace rules, and both end by starting ImportReplaceRuleActivity. The
 * network path asks for a URL and keeps a history of entered addresses in DiskCache under
 * recordKey as one comma-joined string, with the newest first. The local path opens FilePicker
 * with requestCode. The chosen file comes back through onActivityResult, and its text is handed
 * over by a key from IntentDataHelper rather than carried in the intent.
 */
package com.lanrolor.fantasyhouse.ui.replace

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrolor.fantasyhouse.help.IntentDataHelper
import com.lanrolor.fantasyhouse.lib.filepicker.FilePicker
import com.lanrolor.fantasyhouse.utils.DiskCache
import com.lanrolor.fantasyhouse.utils.readText
import com.lanrolor.fantasyhouse.utils.splitNotBlank
import com.lanrolor.fantasyhouse.utils.toastOnUi
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseFragment
import com.lanrolor.fantasyhouse.databinding.FragmentReplaceRuleImportBinding
import com.lanrolor.fantasyhouse.ui.association.ImportReplaceRuleActivity
import com.lanrolor.fantasyhouse.ui.widget.dialog.TextInputDialog
import com.lequ.wuxian.browser.R
import org.jetbrains.anko.startActivity

class ReplaceRuleImportFragment : BaseFragment(R.layout.fragment_replace_rule_import) {

    /**
     * DiskCache key for the comma-joined history of entered URLs.
     */
    private val recordKey = "replaceRuleRecordKey"
    /**
     * Passed to FilePicker and checked again in onActivityResult to recognise that result.
     */
    private val requestCode = 132
    private val binding by viewBinding { fragment: Fragment ->
        FragmentReplaceRuleImportBinding.bind(fragment.requireView())
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvLocalImport.setOnClickListener {
            FilePicker.selectFile(
                this, requestCode, allowExtensions = arrayOf("txt", "json")
            )
        }
        binding.tvNetImport.setOnClickListener {
            showUrlInputDialog()
        }
    }

    @SuppressLint("InflateParams")
    private fun showUrlInputDialog() {
        val cache = DiskCache.get(requireActivity(), cacheDir = false)
        // A missing cache entry yields an empty mutable list.
        val cacheUrls = cache.getAsString(recordKey)?.splitNotBlank(",")
            ?.toMutableList() ?: mutableListOf()
        TextInputDialog.show(
            childFragmentManager,
            App.instance.resources.getString(R.string.please_enter_the_network_address),
            "https://...",
            inputType = InputType.TYPE_TEXT_VARIATION_URI
        ).setConfirmListener { url ->
            if (!cacheUrls.contains(url)) {
                cacheUrls.add(0, url)
                cache.put(recordKey, cacheUrls.joinToString(","))
            }
            (activity)?.startActivity<ImportReplaceRuleActivity>("source" to url)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes and cancelled picks are ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            data?.data?.let { uri ->
                try {
                    // If readText returns null, nothing is started. Read failures end up in the
                    // catch and are shown as a toast.
                    uri.readText(requireContext())?.let {
                        // The file text is stored through IntentDataHelper, and only its key travels
                        // in the intent.
                        val dataKey = IntentDataHelper.putData(it)
                        requireActivity().startActivity<ImportReplaceRuleActivity>("dataKey" to dataKey)
                    }
                } catch (e: Exception) {
                    toastOnUi("readTextError:${e.localizedMessage}")
                }
            }
        }
    }
}
