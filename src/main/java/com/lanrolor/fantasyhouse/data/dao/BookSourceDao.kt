/*
 * Declares the Room access to book sources. It covers lookups by url and of the enabled sources,
 * LiveData lists ordered by weight and then name, and batch insert, update and delete.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanrolor.fantasyhouse.data.entities.BookSource

@Dao
interface BookSourceDao {

    @get:Query("select bookSourceUrl from book_sources where enabled = 1")
    val allEnabledSourceUrl: List<String>

    @Query("select * from book_sources where bookSourceUrl = :bookSourceUrl")
    fun getBookSource(bookSourceUrl: String): BookSource?

    /** Every source, the highest weight first, as they change. */
    @Query("select * from book_sources order by weight desc, bookSourceName")
    fun liveDataAll(): LiveData<List<BookSource>>

    /** The sources whose name or url is like the key (a LIKE pattern), as they change. */
    @Query("select * from book_sources where bookSourceName like :key or bookSourceUrl like :key order by weight desc, bookSourceName")
    fun liveDataSearch(key: String): LiveData<List<BookSource>>

    /**
     * A source that conflicts with a stored row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    /**
     * Update and delete find each row by bookSourceUrl, and a source matching no row is passed
     * over without error.
     */
    @Update
    fun update(vararg bookSource: BookSource)

    @Delete
    fun delete(vararg bookSource: BookSource)

    @get:Query("select * from book_sources where enabled = 1")
    val allEnabled: List<BookSource>
}
