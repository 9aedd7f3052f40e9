package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.SearchBook

@Dao
interface SearchBookDao {

    @Query("select * from searchBooks where bookUrl = :bookUrl")
    fun getSearchBook(bookUrl: String): SearchBook?
}
