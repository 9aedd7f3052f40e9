/*
 * Stores string values by key in the caches table, each with a deadline where 0 means it never
 * expires.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.Cache

@Dao
interface CacheDao {

    @Query("delete from caches where `key` = :key")
    fun delete(key: String)

    /**
     * Writing an existing key replaces the row, value and deadline together.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg cache: Cache)

    /**
     * An expired row still in the table reads as null. For example, deadline 1000 at now 1000
     * returns null, but clearDeadline at now 1000 keeps the row.
     */
    @Query("select value from caches where `key` = :key and (deadline = 0 or deadline > :now)")
    fun get(key: String, now: Long): String?

    @Query("delete from caches where deadline > 0 and deadline < :now")
    fun clearDeadline(now: Long)

}
