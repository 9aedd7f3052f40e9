package com.lanrolor.fantasyhouse.ui.association

import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule
import com.lequ.wuxian.browser.R
import org.json.JSONObject

/** Imports replace rules (a JSON rule or array of them); a rule with a known id replaces it. */
class ImportReplaceRuleActivity : BaseImportActivity<ReplaceRule>() {

    override val titleRes = R.string.import_replace_rule

    override fun parse(json: JSONObject) = ReplaceRule(
        json.optLong("id"),
        json.optString("name"),
        json.getString("pattern"),
        json.optString("replacement"),
        json.optBoolean("isEnabled", true)
    )

    override fun name(item: ReplaceRule) = item.name

    override fun save(items: List<ReplaceRule>) = App.db.getReplaceRuleDao().insert(*items.toTypedArray())
}
