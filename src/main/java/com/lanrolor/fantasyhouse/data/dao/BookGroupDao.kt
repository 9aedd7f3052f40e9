package com.lanrolor.fantasyhouse.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.BookGroup

@Dao
interface BookGroupDao {

    /** The groups shown on the shelf, in their order. */
    @get:Query("select * from book_groups where show = 1 order by `order`")
    val getAllGroup: List<BookGroup>

    /** The custom group ids added up: each is one bit, so this is the mask of bits in use. */
    @get:Query("select ifnull(sum(groupId), 0) from book_groups where groupId > 0")
    val idsSum: Long

    /** The custom groups (ids above 0), in their order, as they change. */
    @Query("select * from book_groups where groupId > 0 order by `order`")
    fun liveDataCustomGroup(): LiveData<List<BookGroup>>

    @Query("update book_groups set show = 1 where groupId = :groupId")
    fun enableGroup(groupId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookGroup: BookGroup)

    @Delete
    fun delete(bookGroup: BookGroup)
}
