/*
 * Keeps one quality record per book source URL in book_source_quality, with a secondary host
 * column. New rows go through insert, which aborts on an existing URL. Partial changes go through
 * the BookSourceUrlQuality projection, mapped onto the same table. The three counters are
 * incremented directly in SQL. Stale rows can be pruned by an updateTime cutoff, or by loading the
 * oldest rows and passing them to delete.
 */
package com.lanrolor.fantasyhouse.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanrolor.fantasyhouse.data.entities.BookSourceQuality
import com.lanrolor.fantasyhouse.data.entities.BookSourceUrlQuality

@Dao
interface BookSourceQualityDao {

    /**
     * Matches either column, so one host shared by several URLs yields a count above 1; treat any
     * value above 0 as present.
     */
    @Query("select count(1) from book_source_quality where bookSourceUrl=:urlOrHost or host=:urlOrHost")
    fun isExist(urlOrHost: String): Int

    /**
     * A duplicate bookSourceUrl throws a constraint exception and rolls back the whole vararg
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg value: BookSourceQuality)

    /**
     * Columns absent from the projection take the table defaults, such as 0 for searchWeight and
     * both trans counters.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT, entity = BookSourceQuality::class)
    fun insert(vararg valueWeight: BookSourceUrlQuality)

    /**
     * Matches rows by primary key and returns how many changed, 0 when no row has that URL.
     */
    @Update(entity = BookSourceQuality::class)
    fun update(vararg valueWeight: BookSourceUrlQuality): Int

    /**
     * Returns null when no row matches.
     */
    @Query("select * from book_source_quality where bookSourceUrl ==:bookSourceUrl limit 1")
    fun select(bookSourceUrl: String): BookSourceUrlQuality?

    @Query("select * from book_source_quality where bookSourceUrl in (:bookSourceUrl) order by requestElapsedTime")
    fun select(vararg bookSourceUrl: String): List<BookSourceQuality>

    /**
     * Oldest updateTime comes first.
     */
    @Query("select * from book_source_quality order by updateTime limit :limit")
    fun selectEarliestUpdated(limit: Long?): List<BookSourceQuality>

    @Delete
    fun delete(vararg bookSourceQuality: BookSourceQuality): Int

    /**
     * Returns the number of rows removed.
     */
    @Query("delete from book_source_quality where updateTime <:validityTime")
    fun deleteAncient(validityTime: Int): Int

    /**
     * Overwrites every column of each matched row, unlike the projection-based update.
     */
    @Update
    fun updateAll(vararg bookSourceQuality: BookSourceQuality): Int

    /**
     * An empty argument list produces an empty IN list, which matches no rows.
     */
    @Query("update book_source_quality set searchWeight=searchWeight+1 where bookSourceUrl in(:bookSourceUrl)")
    fun addSearchWeight(vararg bookSourceUrl: String)

    @Query("update book_source_quality set transSuccessCount=transSuccessCount+1 where bookSourceUrl in(:bookSourceUrl)")
    fun addTransSuccessCount(vararg bookSourceUrl: String)

    /**
     * URLs with no row are skipped silently, with no insert.
     */
    @Query("update book_source_quality set transFailureCount=transFailureCount+1 where bookSourceUrl in(:bookSourceUrl)")
    fun addTransFailureCount(vararg bookSourceUrl: String)
}
