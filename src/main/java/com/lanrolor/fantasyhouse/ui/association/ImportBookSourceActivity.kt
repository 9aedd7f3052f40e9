package com.lanrolor.fantasyhouse.ui.association

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.BookSource
import com.lequ.wuxian.browser.R
import org.json.JSONObject

/** Imports book sources (a JSON source or array of them); a source with a known url replaces it. */
class ImportBookSourceActivity : BaseImportActivity<BookSource>() {

    override val titleRes = R.string.import_book_source

    override fun parse(json: JSONObject) = BookSource(
        json.getString("bookSourceUrl"),
        json.optString("bookSourceName"),
        json.optBoolean("enabled", true),
        json.optInt("weight")
    )

    override fun name(item: BookSource) = item.bookSourceName

    override fun save(items: List<BookSource>) = App.db.getBookSourceDao().insert(*items.toTypedArray())
}
