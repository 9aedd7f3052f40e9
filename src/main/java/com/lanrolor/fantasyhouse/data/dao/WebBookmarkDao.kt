/*
 * Finds, stores and removes web bookmarks in web_bookmarks. find returns every row with exactly
 * the given URL, as a list that is empty when none match.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.WebBookmark

@Dao
interface WebBookmarkDao {

    @Query("select * from web_bookmarks where url = :url")
    fun find(url: String): List<WebBookmark>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookmark: WebBookmark)

    @Delete
    fun delete(vararg bookmark: WebBookmark)
}
