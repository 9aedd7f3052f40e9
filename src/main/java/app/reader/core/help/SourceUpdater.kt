package app.reader.core.help

import app.core.base.util.LogUtil

/**
 * Brings the enabled book sources up to date. The rule server that would serve newer sources
 * (see help/http/provider/mapping/RuleVersion) is not part of this build, so nothing is fetched.
 */
object SourceUpdater {

    fun update(urls: List<String>) {
        LogUtil.d("SourceUpdater", "${urls.size} enabled sources, no rule server to ask")
    }
}
