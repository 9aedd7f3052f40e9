/*
 * Moves each book group whose id is not a single bit onto the lowest free bit, and re-points that
 * group's books from the old id to the new one.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf

import android.app.Application
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.BaseViewModel
import com.lanrolor.fantasyhouse.data.entities.BookGroup

class BookshelfViewModel(application: Application) : BaseViewModel(application) {

    fun normalizeGroupIds(groups: List<BookGroup>) {
        groups.forEach {
            // 分组 id 不是 2 的幂时，换成第一个未被占用的位
            if (it.groupId >= 0 && (it.groupId and (it.groupId - 1)) != 0L) {
                val usedBitsMask = App.db.getBookGroupDao().idsSum
                var correctId = 1L

                while ((correctId and usedBitsMask) != 0L) {
                    correctId = correctId shl 1
                }

                App.db.getBookGroupDao().delete(it)
                App.db.getBookGroupDao().insert(it.copy(groupId = correctId))
                App.db.getBookDao().upGroup(it.groupId, correctId)
            }
        }
    }
}
