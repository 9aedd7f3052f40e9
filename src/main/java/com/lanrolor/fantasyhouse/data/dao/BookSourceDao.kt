package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BookSourceDao {

    @get:Query("select bookSourceUrl from book_sources where enabled = 1")
    val allEnabledSourceUrl: List<String>
}
