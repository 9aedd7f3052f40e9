package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.SearchBook

@Dao
interface SearchBookDao {

    @Query("select * from searchBooks where bookUrl = :bookUrl")
    fun getSearchBook(bookUrl: String): SearchBook?

    @Query("select * from searchBooks where name = :name and author = :author limit 1")
    fun getSearchBook(name: String, author: String): SearchBook?

    /** The books of one source whose name or author holds key. */
    @Query("select * from searchBooks where origin = :origin and (name like '%' || :key || '%' or author like '%' || :key || '%')")
    fun search(key: String, origin: String): List<SearchBook>
}
