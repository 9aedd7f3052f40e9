package com.lanrolor.fantasyhouse.ui.book.group

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import com.lanrolor.fantasyhouse.data.entities.BookGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Adds a custom group under the lowest bit that no group uses yet (group ids are bit flags,
     * see Book.group), after the others.
     */
    fun addGroup(groupName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = App.db.getBookGroupDao()
            val usedBitsMask = dao.idsSum
            var groupId = 1L
            while ((groupId and usedBitsMask) != 0L) {
                groupId = groupId shl 1
            }
            dao.insert(BookGroup(groupId, groupName, dao.getAllGroup.size))
        }
    }
}
