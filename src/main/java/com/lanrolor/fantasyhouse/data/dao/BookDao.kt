package com.lanrolor.fantasyhouse.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.Book

@Dao
interface BookDao {

    /**
     * Books of a shelf group, hidden ones left out: -1 all, -2 local, -3 audio, -4 those in no
     * custom group; a custom group id is a bit of Book.group.
     */
    @Query(
        """select * from books where hide = 0 and (:groupId = -1
        or (:groupId = -2 and origin = 'loc_book') or (:groupId = -3 and type = 1)
        or (:groupId = -4 and `group` = 0) or (:groupId > 0 and (`group` & :groupId) > 0))"""
    )
    fun observeByGroup(groupId: Long): LiveData<List<Book>>

    @get:Query("select count(bookUrl) from books where hide = 0")
    val allBookCount: Int

    /** The books on the shelf (hidden ones left out). */
    @get:Query("select * from books where hide = 0")
    val shelfBooks: List<Book>

    @Query("update books set `group` = :newGroupId where `group` = :oldGroupId")
    fun upGroup(oldGroupId: Long, newGroupId: Long)

    @Query("select * from books where bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    /** The books of this name and author, from any source, hidden ones included. */
    @Query("select * from books where name = :name and author = :author")
    fun getBooks(name: String, author: String): List<Book>
}
