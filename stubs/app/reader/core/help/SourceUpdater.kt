// Stand-in for the book-source update from the app's rule server (see help/http/provider/mapping/RuleVersion), which can't be had: nothing is fetched.
package app.reader.core.help

import app.core.base.util.LogUtil

object SourceUpdater {

    fun update(urls: List<String>) {
        LogUtil.d("SourceUpdater", "${urls.size} enabled sources, no rule server to ask")
    }
}
