/*
 * Room data-access methods for the ad-strategy tables AdSpace, AdSequence, Behavior and
 * SdkBehaviorActive, mostly generated single-table reads, inserts, updates and deletes. The one
 * hand-written method, reset, replaces the whole stored strategy inside one transaction. It first
 * deletes every AdSpace row, which the entities' cascading foreign keys carry down to the
 * AdSequence, Behavior and SdkBehaviorActive rows. It then inserts parents before children so each
 * foreign key finds its referenced row.
 */
package com.quadalio.core.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.quadalio.core.database.entitys.Behavior;
import com.quadalio.core.database.entitys.SdkBehaviorActive;

import java.util.List;

@Dao
public abstract class StrategyDao {

    @Query("select * from AdSpace")
    public abstract List<AdSpace> getAdSpaceAll();

    /**
     * spaceId is the table's unique primary key, so this returns at most one row, or null when no
     * space has that id.
     */
    @Query("select * from AdSpace where :spaceId = spaceId")
    public abstract AdSpace getAdSpace(int spaceId);

    @Insert
    public abstract void insertAdSpace(List<AdSpace> adSpaceList);

    @Update
    public abstract void update(AdSpace adSpace);

    @Insert
    public abstract void insert(AdSpace adSpace);

    @Delete
    public abstract void delete(AdSpace adSpace);

    @Query("delete from AdSpace")
    public abstract void deleteAllOfAdSpace();

    @Query("select * from Behavior")
    public abstract List<Behavior> getBehaviorAll();

    @Update
    public abstract void update(Behavior behavior);

    @Query("select * from SdkBehaviorActive")
    public abstract List<SdkBehaviorActive> getSdkBehaviorActiveAll();

    @Update
    public abstract void update(SdkBehaviorActive sdkBehaviorActive);

    @Query("select * from AdSequence")
    public abstract List<AdSequence> getAdSequenceAll();

    /**
     * Gives a space's sequences in rotation order, lowest sn first.
     */
    @Query("select * from AdSequence where :spaceId = spaceId order by sn asc")
    public abstract List<AdSequence> getAdSequences(int spaceId);

    /**
     * sn and spaceId together form the primary key, so at most one row matches; null when none
     * does.
     */
    @Query("select * from AdSequence where :spaceId = spaceId and sn = :sn")
    public abstract AdSequence getAdSequence(int spaceId, int sn);

    /**
     * Keeps only rows whose frequency is positive or exactly -1, in sn order; for example,
     * frequencies 3 and -1 are returned, while 0 and -2 are skipped.
     */
    @Query("select * from AdSequence where spaceId = :spaceId and (frequency > 0 or frequency = -1) order by sn asc")
    public abstract List<AdSequence> executableSequence(int spaceId);

    /**
     * With no ordering, limit 1 returns the appId of whichever matching row SQLite yields first;
     * null when no sequence uses that sdkType.
     */
    @Query("select appId from AdSequence where :sdkType = sdkType limit 1")
    public abstract String getAppIdBySdkType(String sdkType);

    @Insert
    public abstract void insert(AdSequence adSequence);

    @Insert
    public abstract void insertAdSequence(List<AdSequence> mAdSequence);

    @Insert
    public abstract void insertSdkBehaviorActive(List<SdkBehaviorActive> mSdkBehaviorActive);

    @Insert
    public abstract void insertBehavior(List<Behavior> behaviors);

    @Update
    public abstract void update(AdSequence adSequence);

    @Delete
    public abstract void delete(AdSequence adSequence);

    /*********************************** 业务 ************************************/

    @Transaction
    public void reset(List<AdSpace> adSpaceList, List<AdSequence> mAdSequence, List<Behavior> behaviors, List<SdkBehaviorActive> mSdkBehaviorActive) {
        // Runs inside the @Transaction, so a failing insert below rolls back this delete too. The
        // child tables are emptied through the cascade deletes on AdSpace.
        deleteAllOfAdSpace(); // 插入前先清空
        // A null or empty list is skipped, so reset(null, null, null, null) just leaves the tables
        // empty. AdSpace rows go first because AdSequence and Behavior reference them.
        if (null != adSpaceList && !adSpaceList.isEmpty()) {
            insertAdSpace(adSpaceList);
        }
        if (null != mAdSequence && !mAdSequence.isEmpty()) {
            insertAdSequence(mAdSequence);
        }
        if (null != behaviors && !behaviors.isEmpty()) {
            insertBehavior(behaviors);
        }
        // SdkBehaviorActive goes last because its composite key references Behavior rows inserted
        // just above.
        if (null != mSdkBehaviorActive && !mSdkBehaviorActive.isEmpty()) {
            insertSdkBehaviorActive(mSdkBehaviorActive);
        }
    }
}
