package com.lanrolor.fantasyhouse.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanrolor.fantasyhouse.data.entities.ReplaceRule

@Dao
interface ReplaceRuleDao {

    @Query("select * from replace_rules order by id")
    fun liveDataAll(): LiveData<List<ReplaceRule>>

    /** The rules whose name is like the key (a LIKE pattern), as they change. */
    @Query("select * from replace_rules where name like :key order by id")
    fun liveDataSearch(key: String): LiveData<List<ReplaceRule>>

    /** The rules the reader applies to a chapter's text while purifying is on. */
    @get:Query("select * from replace_rules where isEnabled = 1 order by id")
    val allEnabled: List<ReplaceRule>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg replaceRule: ReplaceRule)

    @Update
    fun update(vararg replaceRule: ReplaceRule)

    @Delete
    fun delete(vararg replaceRule: ReplaceRule)
}
