package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.BookSource

@Dao
interface BookSourceDao {

    @get:Query("select bookSourceUrl from book_sources where enabled = 1")
    val allEnabledSourceUrl: List<String>

    @get:Query("select * from book_sources where enabled = 1")
    val allEnabled: List<BookSource>
}
