/*
 * Room interface whose only operation stores one or more Bookmark rows, replacing any row that
 * clashes on a key.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.lanrolor.fantasyhouse.data.entities.Bookmark

@Dao
interface BookmarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookmark: Bookmark)
}
