// Stand-in for the book-source engine's URL sniffing (the engine is not in the project): the enabled book sources of the url's site, as the database holds them.
package com.lanrolor.fantasyhouse.model.analyzeRule

import android.net.Uri
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.BookSource

class UrlSniffing {

    /** The enabled sources whose url has the host of url. */
    fun sniffingOfDirect(url: String): List<BookSource>? {
        val host = Uri.parse(url).host ?: return null
        return App.db.getBookSourceDao().allEnabled.filter { Uri.parse(it.bookSourceUrl).host == host }
    }
}
