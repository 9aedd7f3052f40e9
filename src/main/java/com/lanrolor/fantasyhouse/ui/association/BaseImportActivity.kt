package com.lanrolor.fantasyhouse.ui.association

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanrolor.fantasyhouse.base.BaseActivity
import com.lanrolor.fantasyhouse.databinding.ActivityTranslucenceBinding
import com.lanrolor.fantasyhouse.help.IntentDataHelper
import com.lequ.wuxian.browser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

/**
 * The import screens' common part: reads the JSON text of extra "source" (a url, fetched) or of
 * extra "dataKey" (a text kept by IntentDataHelper), parses the items in it and lists them, all
 * checked; OK saves the checked ones. A text that can't be read or parsed is told by a toast.
 * The screen closes with the list.
 */
abstract class BaseImportActivity<T> : BaseActivity<ActivityTranslucenceBinding>() {

    protected abstract val titleRes: Int

    /** One item from its JSON object; throws if a field it needs is missing. */
    protected abstract fun parse(json: JSONObject): T

    protected abstract fun name(item: T): String

    protected abstract fun save(items: List<T>)

    override fun inflateBinding(): ActivityTranslucenceBinding =
        ActivityTranslucenceBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rotateLoading.show()
        launch {
            val items = try {
                withContext(Dispatchers.IO) { parseAll(readText()) }
            } catch (e: Exception) {
                toast(getString(R.string.import_error, e.localizedMessage))
                finish()
                return@launch
            }
            binding.rotateLoading.hide()
            showItems(items)
        }
    }

    private fun readText(): String {
        intent.getStringExtra("dataKey")?.let { key ->
            return IntentDataHelper.getData<String>(key) ?: throw IllegalStateException(key)
        }
        return URL(intent.getStringExtra("source")).readText()
    }

    private fun parseAll(text: String): List<T> {
        val json = text.trim()
        val items = if (json.startsWith("[")) {
            JSONArray(json).let { array -> (0 until array.length()).map { parse(array.getJSONObject(it)) } }
        } else {
            listOf(parse(JSONObject(json)))
        }
        return items.ifEmpty { throw IllegalArgumentException(json) }
    }

    private fun showItems(items: List<T>) {
        val checked = BooleanArray(items.size) { true }
        AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setMultiChoiceItems(items.map { name(it) }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.confirm) { _, _ ->
                val selected = items.filterIndexed { index, _ -> checked[index] }
                save(selected)
                toast(getString(R.string.import_count, selected.size))
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { finish() }
            .show()
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
