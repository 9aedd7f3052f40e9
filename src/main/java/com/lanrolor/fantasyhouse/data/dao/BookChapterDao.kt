/*
 * Declares the Room queries on the chapters table, each scoped to one book by its url. They count
 * a book's chapters, list them in index order, list which ones have stored text, drop that text,
 * and insert chapters that replace any conflicting stored row.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.BookChapter

@Dao
interface BookChapterDao {

    @Query("select count(url) from chapters where bookUrl = :bookUrl")
    fun getChapterCount(bookUrl: String): Int

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    /** Urls of the book's chapters whose text is stored. */
    @Query("select url from chapters where bookUrl = :bookUrl and content is not null")
    fun getCachedUrls(bookUrl: String): List<String>

    @Query("update chapters set content = null where bookUrl = :bookUrl")
    fun clearContent(bookUrl: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)
}
