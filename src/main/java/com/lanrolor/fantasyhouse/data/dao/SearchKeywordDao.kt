/*
 * Keeps searched words in search_keywords, each with a usage count and a last-use time. Callers
 * can observe them by usage or by substring, replace a word on insert, or clear them all in one
 * call.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrolor.fantasyhouse.data.entities.SearchKeyword

@Dao
interface SearchKeywordDao {

    @Query("select * from search_keywords order by usage desc")
    fun liveDataByUsage(): LiveData<List<SearchKeyword>>

    /**
     * The key is wrapped in % on both sides, so ab matches both cab and abc.
     */
    @Query("select * from search_keywords where word like '%' || :key || '%' order by usage desc")
    fun liveDataSearch(key: String): LiveData<List<SearchKeyword>>

    @Query("select * from search_keywords where word = :key")
    fun get(key: String): SearchKeyword?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg keywords: SearchKeyword)

    @Query("delete from search_keywords")
    fun deleteAll()
}
