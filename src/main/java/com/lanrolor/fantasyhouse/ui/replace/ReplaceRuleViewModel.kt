package com.lanrolor.fantasyhouse.ui.replace

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import com.lanrolor.fantasyhouse.data.dao.ReplaceRuleDao
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Writes the replace rules the list changes; the list sees them through its LiveData. */
class ReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    private fun execute(block: ReplaceRuleDao.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { App.db.getReplaceRuleDao().block() }
    }

    fun deleteSelected(rules: Collection<ReplaceRule>) = execute { delete(*rules.toTypedArray()) }

    /** Saves an edited rule. */
    fun edit(rule: ReplaceRule) = execute { update(rule) }

    fun toggle(rule: ReplaceRule) = execute { update(rule.copy(isEnabled = !rule.isEnabled)) }

    /** Adds a new, empty rule. */
    fun add() = execute { insert(ReplaceRule()) }

    fun delete(rule: ReplaceRule) = execute { delete(rule) }

    fun update(vararg rule: ReplaceRule) = execute { update(*rule) }
}
